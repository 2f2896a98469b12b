/*
 * Wraps a single MessageCapLevel that sets a message's cap.
 */
package com.peltador.android.onsitemessaging.api

data class MessageCapInfo(
        val level: MessageCapLevel
)
