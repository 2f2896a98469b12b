/*
 * Holds verified packs and starts as an empty list when Kotlin code builds it without arguments.
 */
package com.peltador.crossword.data.library.networking.models.pack

import com.peltador.games.data.library.networking.models.pack.Pack

data class PackVerifyResults(
    val packs: List<Pack> = listOf()
)
