package com.peltador.games.core.bonuspaywall
