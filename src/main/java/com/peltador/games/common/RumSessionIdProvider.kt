/*
 * Exposes a session id string for implementers to supply.
 */
package com.peltador.games.common

interface RumSessionIdProvider {
    val sessionId: String
}
