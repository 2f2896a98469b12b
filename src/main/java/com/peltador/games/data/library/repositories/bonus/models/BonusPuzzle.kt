/*
 * Describes one bonus puzzle; game and variant together pick its game kind, and id identifies its
 * saved state.
 */
package com.peltador.games.data.library.repositories.bonus.models

data class BonusPuzzle(
    val game: String,
    val variant: String,
    val title: String,
    val subtitle: String,
    val editors: List<String>,
    val cardByline: String = "",
    val completedSubtitle: String? = null,
    val id: Long,
    val slug: String,
    val webUrl: String,
    val makeFree: Boolean = false
)
