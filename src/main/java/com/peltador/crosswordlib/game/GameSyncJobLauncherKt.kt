package com.peltador.crosswordlib.game
