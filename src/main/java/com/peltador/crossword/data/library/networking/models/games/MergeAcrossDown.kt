/*
 * Immutable value holder that carries only a single display name string.
 */
package com.peltador.crossword.data.library.networking.models.games

data class MergeAcrossDown(
    val displayName: String
)
