/*
 * Fetches a date's Wordle leaderboard over GraphQL, splits the response into player rows and score
 * rows, and stores both through the DAO. Observers then read the stored rows back as domain models
 * for that date. A dev-settings mock source, when its flag is set, replaces the database flow. The
 * current user and only edges whose status is FRIEND become players. A score row is written only
 * when both the guess count and the win flag are present, so a player can appear with no progress.
 */
package com.peltador.games.data.library.repositories.friends

import com.peltador.data.library.WordleLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.WordleLeaderboard
import com.peltador.games.data.library.database.entities.friends.WordleLeaderboardScoreEntity
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.WordleLeaderboardGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.repositories.friends.devsettings.MockWordleLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class WordleLeaderboardRepository @Inject constructor(
    private val wordleLeaderboardDao: WordleLeaderboardDao,
    private val wordleLeaderboardGraphQLDataSource: WordleLeaderboardGraphQLDataSource,
    private val mockLeaderboardDataSource: MockWordleLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.WordleLeaderboardProgress> {

    /**
     * A network failure is returned unchanged. On success, any exception from the mapping (such as
     * a missing regiId) or from the upsert is caught into a failed Result instead of being thrown.
     */
    override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> =
        wordleLeaderboardGraphQLDataSource
            .fetchLeaderboard(date)
            .fold(
                onSuccess = {
                    runCatching {
                        // Players and scores go to the DAO in one call. Each score row carries the
                        // requested date, not a date taken from the response.
                        wordleLeaderboardDao.upsertLeaderboard(
                            it.toLeaderboardPlayerEntity(),
                            it.toScoresEntity(date),
                        )
                    }
                },
                onFailure = { Result.failure(it) },
            )

    /**
     * An empty list from the DAO becomes null, so callers can tell a date with nothing stored
     * apart from a real leaderboard.
     */
    override fun observeLeaderboardData(date: LocalDate): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.WordleLeaderboardProgress>>?> =
        when {
            // The flag is read once, when the flow is built. While it is set, the database is
            // never queried and the flow emits the mock list a single time.
            mockLeaderboardDataSource.shouldGetMockLeaderboard -> flowOf(mockLeaderboardDataSource.mockLeaderboard)
            else -> wordleLeaderboardDao.getLeaderboardForDate(date).map { it.takeIf { list ->
                list.isNotEmpty()
            }?.asDomain() }
        }
}

/**
 * A missing score entity maps to null progress. For example, a friend with no stored score for the
 * date still appears in the list, but without guesses or win.
 */
internal fun List<WordleLeaderboard>.asDomain(): List<LeaderboardPlayerWithProgress<LeaderboardProgress.WordleLeaderboardProgress>> = map {
    LeaderboardPlayerWithProgress(
        LeaderboardPlayer(
            regiId = it.leaderboardPlayerEntity.regiId,
            name = it.leaderboardPlayerEntity.username,
            avatarIconPath = it.leaderboardPlayerEntity.avatarUrl,
            isBlocked = it.leaderboardPlayerEntity.isBlocked,
            isCurrentUser = it.leaderboardPlayerEntity.isCurrentUser
        ),
        it.scoreEntity?.let { it2 -> LeaderboardProgress.WordleLeaderboardProgress(it2.guesses, it2.win) }
    )
}

internal fun WordleLeaderboardQuery.Data.toLeaderboardPlayerEntity(): List<LeaderboardPlayerEntity> =
    mutableListOf<LeaderboardPlayerEntity>().also { entities ->

        // The current user is always added; a missing regiId fails the GraphQL field check
        user.let {
            // Placeholder values stand in for a missing username or avatar, so only the regiId is
            // strictly required.
            LeaderboardPlayerEntity(
                regiId = it?.regiId.requireNonNullGraphQLField("regiId"),
                username = it?.profile?.gamesUsername ?: "--",
                avatarUrl = it?.setting?.games?.avatar?.value ?: "",
                isBlocked = false,
                isCurrentUser = true
            )
        }.run { entities.add(this) }

        // Other relationship statuses are dropped. A FRIEND edge whose node is null fails the
        // regiId check and aborts the whole mapping. isBlocked is always false for rows built
        // here.
        user?.friends?.edges?.filter {
            it.relationshipStatus == RelationshipStatus.FRIEND
        }?.forEach {
            entities.add(
                LeaderboardPlayerEntity(
                    regiId = it.node?.regiId.requireNonNullGraphQLField("regiId"),
                    username = it.node?.profile?.gamesUsername ?: "--",
                    avatarUrl = it.node?.setting?.games?.avatar?.value ?: "",
                    isBlocked = false,
                    isCurrentUser = false
                )
            )
        }
    }

internal fun WordleLeaderboardQuery.Data.toScoresEntity(date: LocalDate): List<WordleLeaderboardScoreEntity> =
    mutableListOf<WordleLeaderboardScoreEntity>().also { entities ->

        val score = user?.gameScores?.wordle?.numGuesses
        val won = user?.gameScores?.wordle?.win
        // Both values must be present. For example, numGuesses 4 with a null win writes no score
        // row for the user, though the user's player row is still stored.
        if (user != null && score != null && won != null) {
            entities.add(
                WordleLeaderboardScoreEntity(
                    userRegiId = user?.regiId.requireNonNullGraphQLField("regiId"),
                    puzzleDate = date,
                    guesses = score,
                    win = won
                )
            )
        }

        // Uses the same FRIEND filter as the player list, so each friend score row has a matching
        // player row.
        user?.friends?.edges?.filter { it.relationshipStatus == RelationshipStatus.FRIEND }
            ?.forEach {
                val i = it.node?.gameScores?.wordle?.numGuesses
                val w = it.node?.gameScores?.wordle?.win
                // As with the user, a friend with a null guess count or win flag gets no score
                // row.
                if (it.node != null && i != null && w != null) {
                    entities.add(
                        WordleLeaderboardScoreEntity(
                            userRegiId = it.node?.regiId.requireNonNullGraphQLField("regiId"),
                            puzzleDate = date,
                            guesses = i,
                            win = w
                        )
                    )
                }
            }
    }
