/*
 * Fetches the Midi leaderboard for a date over GraphQL, turns the response into player and score
 * entities, and upserts both lists in one DAO call. Observers read joined rows back from the DAO
 * and map them to domain players with optional progress. The database is the shared state, so
 * observation only shows what a fetch has stored. When the mock source is enabled, observation
 * returns the mock leaderboard, but fetching still writes to the database.
 */
package com.peltador.games.data.library.repositories.friends

import com.peltador.data.library.MidiLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.MidiLeaderboard
import com.peltador.games.data.library.database.entities.friends.MidiLeaderboardScoreEntity
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.MidiLeaderboardGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.repositories.friends.devsettings.MockMidiLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.Duration
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class MidiLeaderboardRepository @Inject constructor(
    private val midiLeaderboardDao: MidiLeaderboardDao,
    private val midiLeaderboardGraphQLDataSource: MidiLeaderboardGraphQLDataSource,
    private val mockLeaderboardDataSource: MockMidiLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.MidiLeaderboardProgress> {

    /**
     * A network failure passes through unchanged, and mapCatching turns any exception thrown while
     * building entities or upserting into a failed Result instead of letting it propagate.
     */
    override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> {
        return midiLeaderboardGraphQLDataSource.fetchLeaderboard(date)
            .mapCatching { result ->
                midiLeaderboardDao.upsertLeaderboard(
                    result.toLeaderboardPlayerEntity(),
                    result.toScoresEntity(date),
                )
            }
    }

    override fun observeLeaderboardData(date: LocalDate): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.MidiLeaderboardProgress>>?> {
        // The mock flag is checked once, when the flow is built, so changing it later does not
        // affect a flow already returned.
        if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
            return flowOf(mockLeaderboardDataSource.mockLeaderboard)
        }

        // An empty list becomes null, so a date that was never fetched emits null rather than an
        // empty list.
        return midiLeaderboardDao.getLeaderboardForDate(date)
            .map { leaderboards -> leaderboards.takeIf { it.isNotEmpty() }?.asDomain() }
    }
}

/**
 * Each joined row becomes one player, and a missing score entity gives null progress, meaning that
 * player has no solve for the date; a stored 95 seconds becomes a Duration of 1 minute 35 seconds.
 */
internal fun List<MidiLeaderboard>.asDomain(): List<LeaderboardPlayerWithProgress<LeaderboardProgress.MidiLeaderboardProgress>> {
    return map {
        LeaderboardPlayerWithProgress(
            LeaderboardPlayer(
                regiId = it.leaderboardPlayerEntity.regiId,
                name = it.leaderboardPlayerEntity.username,
                avatarIconPath = it.leaderboardPlayerEntity.avatarUrl,
                isBlocked = it.leaderboardPlayerEntity.isBlocked,
                isCurrentUser = it.leaderboardPlayerEntity.isCurrentUser,
            ),
            it.scoreEntity?.let { score ->
                LeaderboardProgress.MidiLeaderboardProgress(
                    timeSpent = Duration.ofSeconds(score.solveTimeInSeconds.toLong()),
                    isGoldStar = score.isGoldStar,
                )
            },
        )
    }
}

/**
 * The current user is always added first with isCurrentUser true, and then each edge with FRIEND
 * status is added. A missing username becomes "--", a missing avatar becomes an empty string, and
 * isBlocked is always false here.
 */
internal fun MidiLeaderboardQuery.Data.toLeaderboardPlayerEntity(): List<LeaderboardPlayerEntity> {
    val players = mutableListOf<LeaderboardPlayerEntity>()
    val user = user

    players.add(
        LeaderboardPlayerEntity(
            regiId = user?.regiId.requireNonNullGraphQLField("regiId"),
            username = user?.profile?.gamesUsername ?: "--",
            avatarUrl = user?.setting?.games?.avatar?.value ?: "",
            isBlocked = false,
            isCurrentUser = true,
        ),
    )

    // A null edge is dropped by the status filter, because its status reads as null, but a FRIEND
    // edge whose node is null still reaches requireNonNullGraphQLField with a null regiId.
    user?.friends?.edges.orEmpty()
        .filter { it?.relationshipStatus == RelationshipStatus.FRIEND }
        .forEach { edge ->
            val node = edge?.node
            players.add(
                LeaderboardPlayerEntity(
                    regiId = node?.regiId.requireNonNullGraphQLField("regiId"),
                    username = node?.profile?.gamesUsername ?: "--",
                    avatarUrl = node?.setting?.games?.avatar?.value ?: "",
                    isBlocked = false,
                    isCurrentUser = false,
                ),
            )
        }

    return players
}

internal fun MidiLeaderboardQuery.Data.toScoresEntity(
    date: LocalDate,
): List<MidiLeaderboardScoreEntity> {
    val scores = mutableListOf<MidiLeaderboardScoreEntity>()
    // Copying the property into a local val lets the user.gameScores.crosswordMidi chain be read
    // without safe calls inside the let.
    val user = user
    // A score is added only when solveTimeSeconds is present, so a player with no solve keeps a
    // player row but gets no score row, and a missing gold-star flag counts as false.
    user?.gameScores?.crosswordMidi?.solveTimeSeconds?.let {
        scores.add(
            MidiLeaderboardScoreEntity(
                userRegiId = user.regiId.requireNonNullGraphQLField("regiId"),
                puzzleDate = date,
                solveTimeInSeconds = it.toLong(),
                isGoldStar = user.gameScores.crosswordMidi.isGoldStar ?: false,
            ),
        )
    }
    // This uses the same FRIEND filter as the player list, so scores link to those players'
    // regiIds, but null nodes are skipped here instead of being checked.
    user?.friends?.edges.orEmpty()
        .filter { it?.relationshipStatus == RelationshipStatus.FRIEND }
        .mapNotNull { it?.node }
        .forEach { node ->
            node.gameScores?.crosswordMidi?.solveTimeSeconds?.let {
                scores.add(
                    MidiLeaderboardScoreEntity(
                        userRegiId = node.regiId.requireNonNullGraphQLField("regiId"),
                        puzzleDate = date,
                        solveTimeInSeconds = it.toLong(),
                        isGoldStar = node.gameScores.crosswordMidi.isGoldStar ?: false,
                    ),
                )
            }
        }
    return scores
}
