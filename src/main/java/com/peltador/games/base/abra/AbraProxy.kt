package com.peltador.games.base.abra

interface AbraProxy
