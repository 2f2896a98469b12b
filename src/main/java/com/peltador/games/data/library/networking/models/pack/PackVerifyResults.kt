/*
 * Shared wrapper for returned packs; a missing packs key leaves the empty list.
 */
package com.peltador.games.data.library.networking.models.pack

data class PackVerifyResults(
    val packs: List<Pack> = emptyList()
)
