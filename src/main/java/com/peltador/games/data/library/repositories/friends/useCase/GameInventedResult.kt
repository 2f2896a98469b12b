package com.peltador.games.data.library.repositories.friends.useCase

import java.time.LocalDate

/**
 * Whether a game has been invented; [NotInvented] carries the game's first publication date.
 */
sealed class GameInventedResult {
    /**
     * The date the game first appeared, for callers to show or compare against.
     */
    data class NotInvented(val firstPublicationDate: LocalDate) : GameInventedResult()

    /**
     * No date is needed once the game exists.
     */
    data object Invented : GameInventedResult()
}
