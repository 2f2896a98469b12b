/*
 * Decides whether a leaderboard game existed on a chosen date. It compares that date with the
 * game's first publication date from the metadata provider and returns the release date when the
 * game was not yet out.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.LeaderboardGamesMetadataProvider
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType

import java.time.LocalDate

class CheckGameInventedUseCase @Inject internal constructor(
    private val gamesMetadataProvider: LeaderboardGamesMetadataProvider,
) {
    fun checkGameInvented(selectedDate: LocalDate, gameType: LeaderboardGameType): GameInventedResult {
        val gameReleaseDate = gamesMetadataProvider.getFirstPublicationDate(gameType)
        // Only dates strictly before the release date count as not invented, so selecting the
        // release day itself gives Invented.
        return if (selectedDate.compareTo(gameReleaseDate) < 0) {
            GameInventedResult.NotInvented(gameReleaseDate)
        } else {
            GameInventedResult.Invented
        }
    }
}
