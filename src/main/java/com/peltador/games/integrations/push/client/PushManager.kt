package com.peltador.games.integrations.push.client

/**
 * Contract for push setup; it declares no members.
 */
interface PushManager {
}
