/*
 * Holds one displayName string and carries no serialization annotations.
 */
package com.peltador.games.data.library.networking.models.games

data class MergeAcrossDown(
    val displayName: String
)
