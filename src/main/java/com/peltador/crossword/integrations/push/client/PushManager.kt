/*
 * Declares the single start operation that the push setup code implements.
 */
package com.peltador.crossword.integrations.push.client

internal interface PushManager {
    fun start()
}
