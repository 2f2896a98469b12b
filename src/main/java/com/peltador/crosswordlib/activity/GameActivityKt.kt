package com.peltador.crosswordlib.activity
