/*
 * Marker interface for the push message handler; it declares no members.
 */
package com.peltador.games.integrations.push.client

interface PushMessageHandler {
}
