/*
 * Hides where the Embrace ID string comes from behind one call.
 */
package com.peltador.crossword.data.library.providers

interface EmbraceIdProvider {
    fun getEmbraceId(): String
}
