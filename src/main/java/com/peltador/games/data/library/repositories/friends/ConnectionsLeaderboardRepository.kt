/*
 * Keeps a per-date Connections leaderboard for the current user and their friends.
 * fetchLeaderboardData pulls one GraphQL response, splits it into player rows and score rows, and
 * stores both through the DAO. observeLeaderboardData streams the stored rows back as
 * player-with-progress pairs, unless a dev-settings mock replaces them.
 */
package com.peltador.games.data.library.repositories.friends

import com.peltador.data.library.ConnectionsLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao
import com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboard
import com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.ConnectionsLeaderboardGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.repositories.friends.devsettings.MockConnectionsLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ConnectionsLeaderboardRepository @Inject constructor(
  private val connectionsLeaderboardDao: ConnectionsLeaderboardDao,
  private val connectionsLeaderboardGraphQLDataSource: ConnectionsLeaderboardGraphQLDataSource,
  private val mockLeaderboardDataSource: MockConnectionsLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.ConnectionsLeaderboardProgress> {

  /**
   * Both entity lists come from the same response and go into one upsert call. mapCatching turns
   * any exception from the conversions, such as a rejected missing regiId, into a failed Result
   * instead of letting it escape.
   */
  override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> =
    connectionsLeaderboardGraphQLDataSource
      .fetchLeaderboard(date)
      .mapCatching { data ->
        connectionsLeaderboardDao.upsertLeaderboard(
          players = data.toLeaderboardPlayerEntity(),
          leaderboardScores = data.toScoresEntity(date)
        )
      }

  /**
   * The mock flag is read once, when the flow is built, so toggling it later does not change a
   * flow that is already being collected.
   */
  override fun observeLeaderboardData(
    date: LocalDate
  ): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.ConnectionsLeaderboardProgress>>?> =
    if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
      // Emits the mock list once and does not react to database writes.
      flowOf(mockLeaderboardDataSource.mockLeaderboard)
    } else {
      // An empty leaderboard is emitted as null
      connectionsLeaderboardDao
        .getLeaderboardForDate(date)
        .map { it.ifEmpty { null }?.asDomain() }
    }
}

/**
 * Rebuilds each stored row as a player plus progress. A row without a score entity gives null
 * progress rather than a default count, so a player with 0 mistakes and a player with no score
 * stay distinct.
 */
internal fun List<ConnectionsLeaderboard>.asDomain(): List<LeaderboardPlayerWithProgress<LeaderboardProgress.ConnectionsLeaderboardProgress>> = map { leaderboard ->
    LeaderboardPlayerWithProgress(
        player = LeaderboardPlayer(
            regiId = leaderboard.leaderboardPlayerEntity.regiId,
            name = leaderboard.leaderboardPlayerEntity.username,
            avatarIconPath = leaderboard.leaderboardPlayerEntity.avatarUrl,
            isBlocked = leaderboard.leaderboardPlayerEntity.isBlocked,
            isCurrentUser = leaderboard.leaderboardPlayerEntity.isCurrentUser,
        ),
        progress = leaderboard.scoreEntity?.let { score ->
            LeaderboardProgress.ConnectionsLeaderboardProgress(
                mistakes = score.mistakes,
            )
        },
    )
}

/**
 * Produces the current user first, then one entry per FRIEND edge, with isBlocked always false.
 * Example: a user with three edges, two of them FRIEND, yields three entities, with the user at
 * index 0.
 */
internal fun ConnectionsLeaderboardQuery.Data.toLeaderboardPlayerEntity(): List<LeaderboardPlayerEntity> =
    buildList {
        // If user is null, its regiId is null too, so the required-field check is still reached
        // for the current user's entry.
        val response = this@toLeaderboardPlayerEntity.user
        // Add the user into the list
        add(
            LeaderboardPlayerEntity(
                regiId = response?.regiId.requireNonNullGraphQLField("regiId"),
                username = response?.profile?.gamesUsername ?: "--",
                avatarUrl = response?.setting?.games?.avatar?.value ?: "",
                isBlocked = false,
                isCurrentUser = true,
            ),
        )

        // Uses the same FRIEND filter as toScoresEntity, so every score row's regiId also appears
        // among the player rows built from the same response.
        response?.friends?.edges
            ?.filter {
                it.relationshipStatus == RelationshipStatus.FRIEND
            }?.forEach { friend ->
                add(
                    LeaderboardPlayerEntity(
                        regiId = friend.node?.regiId.requireNonNullGraphQLField("regiId"),
                        username = friend.node?.profile?.gamesUsername ?: "--",
                        avatarUrl = friend.node?.setting?.games?.avatar?.value ?: "",
                        isBlocked = false,
                        isCurrentUser = false,
                    ),
                )
            }
    }

/**
 * Builds score rows only for players that have a mistake count, all stamped with the requested
 * date. A null user gives an empty list. Example: user with 2 mistakes, friend A with 1, friend B
 * with none gives two rows, for the user and A.
 */
internal fun ConnectionsLeaderboardQuery.Data.toScoresEntity(date: LocalDate): List<ConnectionsLeaderboardScoreEntity> =
    buildList {
        this@toScoresEntity.user?.let { response ->
            // Add the user's score only when it is present
            if (response.gameScores?.connections?.numMistakes != null) {
                // numMistakes was checked non-null just above, which is what the !! on the second
                // read relies on.
                add(
                    ConnectionsLeaderboardScoreEntity(
                        userRegiId = response.regiId.requireNonNullGraphQLField("regiId"),
                        puzzleDate = date,
                        mistakes = response.gameScores?.connections?.numMistakes!!,
                    ),
                )
            }

            response.friends?.edges
                ?.filter {
                    it.relationshipStatus == RelationshipStatus.FRIEND
                }?.forEach { friend ->
                    friend.node?.gameScores?.connections?.numMistakes?.let { mistakes ->
                        add(
                            ConnectionsLeaderboardScoreEntity(
                                userRegiId = friend.node!!.regiId.requireNonNullGraphQLField("regiId"),
                                puzzleDate = date,
                                mistakes = mistakes,
                            ),
                        )
                    }
                }
        }
    }
