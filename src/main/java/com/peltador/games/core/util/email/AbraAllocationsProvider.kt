/*
 * Declares a single-method contract that supplies allocations as one string.
 */
package com.peltador.games.core.util.email

interface AbraAllocationsProvider {
    fun getAllocations(): String
}
