/*
 * Sealed, so implementers must share this package and module, and each one defines emptiness.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

sealed interface GameStats {
    val isEmpty: Boolean
}
