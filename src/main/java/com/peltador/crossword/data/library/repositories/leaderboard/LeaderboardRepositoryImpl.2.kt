package com.peltador.crossword.data.library.repositories.leaderboard

import com.peltador.games.data.library.database.entities.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.LeaderboardScoreEntity
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardPlayerDataResponse
import com.peltador.games.data.library.repositories.models.LeaderboardPlayerData
import java.time.Duration
import java.time.LocalDate

/**
 * The request date is stored as the entry's date. A player with no score gets a null score entity.
 * When a score is present, rank must be non-null or this throws.
 */
private fun LeaderboardPlayerDataResponse.toEntity(
    requestDate: LocalDate
) = LeaderboardPlayerEntity(
    requestDate, userID.toString(), name, score?.let { compositeScore ->
        LeaderboardScoreEntity(
            Duration.ofSeconds(compositeScore.secondsSpentSolving.toLong()), rank!!,
            compositeScore.squaresRevealed
        )
    }
)

/**
 * Maps the stored rank, spent time and revealed squares into the view model. A null stored score
 * stays null, and the caller supplies isCurrentPlayer.
 */
internal fun LeaderboardPlayerEntity.toLeaderboardPlayerData(isCurrentPlayer: Boolean) =
    LeaderboardPlayerData(
        userId, name, date, score?.let {
            LeaderboardPlayerData.PlayerScore(
                it.rank, it.spentTime, it.squaresRevealed
            )
        }, isCurrentPlayer
    )
