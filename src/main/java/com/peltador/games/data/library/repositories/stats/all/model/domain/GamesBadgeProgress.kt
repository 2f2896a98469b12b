/*
 * Groups badge progress into four lists, one each for Spelling Bee, Wordle, Connections and
 * Strands.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress

data class GamesBadgeProgress(
    val spellingBeeBadges: List<BadgeProgress>,
    val wordleBadges: List<BadgeProgress>,
    val connectionsBadges: List<BadgeProgress>,
    val strandsBadges: List<BadgeProgress>
)
