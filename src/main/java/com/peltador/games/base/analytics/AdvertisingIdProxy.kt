package com.peltador.games.base.analytics

interface AdvertisingIdProxy {
    /** The device's advertising id, sent as the agent id (the Iterate survey traits read it). */
    suspend fun getAdvertisingIdString(): String
}
