/*
 * Declares one synchronous method that returns allocations as a single string.
 */
package com.peltador.crosswordlib.util.email

interface AbraAllocationsProvider {
    fun getAllocations(): String
}
