package com.peltador.games.data.library.repositories.stats.all.model.domain

/**
 * Each game's badges are a separate Result, so one game failing to load leaves the other games'
 * badges usable.
 */
data class UserGamesBadges(
    val spellingBeeBadges: Result<Any?>,
    val wordleBadges: Result<Any?>,
    val connectionsBadges: Result<Any?>,
    val strandsBadges: Result<Any?>
)
