package com.peltador.crosswordlib.di.module
