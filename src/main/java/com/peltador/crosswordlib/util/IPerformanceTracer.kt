package com.peltador.crosswordlib.util

interface IPerformanceTracer
