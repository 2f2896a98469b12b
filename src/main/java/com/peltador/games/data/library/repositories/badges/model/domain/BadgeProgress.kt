/*
 * Pairs a badge id with its current earned or unearned status.
 */
package com.peltador.games.data.library.repositories.badges.model.domain

data class BadgeProgress(
    val id: String,
    val status: BadgeStatus
)
