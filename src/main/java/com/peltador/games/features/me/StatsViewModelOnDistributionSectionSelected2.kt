package com.peltador.games.features.me
