package com.peltador.games.integrations.push.client

/**
 * Push setup; the application calls register once at start-up.
 */
interface PushManager {
    /**
     * Builds the push client and starts handling incoming pushes.
     */
    fun register()
}
