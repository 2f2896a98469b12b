package com.peltador.games.base

interface NetworkStatusProvider
