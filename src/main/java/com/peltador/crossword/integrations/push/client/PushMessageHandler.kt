/*
 * Declares a suspending handler that receives a push message's string key-value data.
 */
package com.peltador.crossword.integrations.push.client

internal interface PushMessageHandler {
    suspend fun handle(message: Map<String, String>)
}
