package com.peltador.games.integrations.push.client

/**
 * Push setup: register() builds the push messaging client and starts handling pushes; the
 * application calls it once at start.
 */
interface PushManager {
    fun register()
}
