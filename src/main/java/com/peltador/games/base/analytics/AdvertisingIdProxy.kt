package com.peltador.games.base.analytics

interface AdvertisingIdProxy
