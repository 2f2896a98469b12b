/*
 * Keeps the Mini crossword friends leaderboard in the local database and serves it back as a
 * stream. fetchLeaderboardData takes one day's GraphQL result, builds player rows for the current
 * user and for edges marked FRIEND, builds score rows only for those with a solve time, and writes
 * both lists through the DAO. observeLeaderboardData reads that date's joined rows, or a fixed
 * mock list when the dev setting is on, and maps them to players with optional progress. An empty
 * result for the date reaches observers as null.
 */
package com.peltador.games.data.library.repositories.friends

import com.peltador.data.library.MiniCrosswordLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboard
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboardScoreEntity
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.MiniLeaderboardGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.repositories.friends.devsettings.MockMiniLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.Duration
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class MiniLeaderboardRepository @Inject constructor(
    private val miniLeaderboardDao: MiniLeaderboardDao,
    private val miniLeaderboardGraphQLDataSource: MiniLeaderboardGraphQLDataSource,
    private val mockLeaderboardDataSource: MockMiniLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.MiniLeaderboardProgress> {

    /**
     * The result is Unit on success; any exception from building entities or from the upsert
     * becomes a failed Result through mapCatching.
     */
    override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> {
        // A failed fetch is passed on as is; only storing the data is caught here
        return miniLeaderboardGraphQLDataSource.fetchLeaderboard(date = date).mapCatching { data ->
            val players = data.toLeaderboardPlayerEntity()
            val scores = data.toScoresEntity(date = date)
            // Players and scores go to the DAO in a single call, so the DAO decides how the two
            // lists are written together.
            miniLeaderboardDao.upsertLeaderboard(players, scores)
        }
    }

    override fun observeLeaderboardData(
        date: LocalDate,
    ): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.MiniLeaderboardProgress>>?> {
        // The flag is read once per call, so changing the dev setting does not switch a flow that
        // is already being collected.
        return if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
            flowOf(mockLeaderboardDataSource.mockLeaderboard)
        } else {
            miniLeaderboardDao.getLeaderboardForDate(date = date)
                .map { miniLeaderboard ->
                    if (miniLeaderboard.isEmpty()) {
                        // An empty list becomes null, so callers can tell "nothing stored for this
                        // date" apart from a leaderboard with players.
                        null
                    } else {
                        miniLeaderboard.asDomain()
                    }
                }
        }
    }
}

/**
 * Builds one domain entry per row, in the DAO's order, so any sorting has to come from the query.
 */
private fun List<MiniLeaderboard>.asDomain():
  List<LeaderboardPlayerWithProgress<LeaderboardProgress.MiniLeaderboardProgress>> {
  val leaderboard =
    mutableListOf<LeaderboardPlayerWithProgress<LeaderboardProgress.MiniLeaderboardProgress>>()

  this.forEach { leaderboardItem ->
    val leaderboardPlayer = LeaderboardPlayer(
      leaderboardItem.leaderboardPlayerEntity.regiId,
      leaderboardItem.leaderboardPlayerEntity.username,
      leaderboardItem.leaderboardPlayerEntity.avatarUrl,
      leaderboardItem.leaderboardPlayerEntity.isBlocked,
      leaderboardItem.leaderboardPlayerEntity.isCurrentUser
    )

    // A player with no score row for the date keeps a null progress rather than being dropped. For
    // example, a solve time of 95 seconds becomes a Duration of 1 minute 35 seconds.
    val progress = leaderboardItem.scoreEntity?.let {
      LeaderboardProgress.MiniLeaderboardProgress(
        timeSpent = Duration.ofSeconds(it.solveTimeInSeconds.toLong()),
        isGoldStar = it.isGoldStar
      )
    }

    leaderboard.add(
      LeaderboardPlayerWithProgress(
        player = leaderboardPlayer,
        progress = progress
      )
    )
  }
  return leaderboard
}

/**
 * The current user is always added first, and is added even when user is null. Friends follow, and
 * only edges whose status is FRIEND are kept. A missing username falls back to "--" and a missing
 * avatar to an empty string. Both isBlocked flags are set to false here.
 */
private fun MiniCrosswordLeaderboardQuery.Data.toLeaderboardPlayerEntity(): List<LeaderboardPlayerEntity> {
  val friends = mutableListOf<LeaderboardPlayerEntity>()
  // Current user data
  user.let { me ->
    friends.add(
      LeaderboardPlayerEntity(
        regiId = me?.regiId.requireNonNullGraphQLField("regiId"),
        username = me?.profile?.gamesUsername ?: "--",
        avatarUrl = me?.setting?.games?.avatar?.value ?: "",
        isCurrentUser = true,
        isBlocked = false
      )
    )
    // Friends data
    me?.friends?.apply {
      friends.addAll(
        this.edges
          .filter { it.relationshipStatus == RelationshipStatus.FRIEND }
          .map {
            LeaderboardPlayerEntity(
              regiId = it.node?.regiId.requireNonNullGraphQLField("regiId"),
              username = it.node?.profile?.gamesUsername ?: "--",
              avatarUrl = it.node?.setting?.games?.avatar?.value ?: "",
              isCurrentUser = false,
              isBlocked = false
            )
          }
      )
    }
  }

  return friends
}

// For the given data, the Mini leaderboard score entities are created
private fun MiniCrosswordLeaderboardQuery.Data.toScoresEntity(date: LocalDate): List<MiniLeaderboardScoreEntity> {
  val scores = mutableListOf<MiniLeaderboardScoreEntity>()
  // With no user in the response the list stays empty, so no scores are stored.
  user?.let { me ->
    me.gameScores?.crosswordMini?.solveTimeSeconds?.let {
      scores.add(
        MiniLeaderboardScoreEntity(
          userRegiId = me.regiId.requireNonNullGraphQLField("regiId"),
          solveTimeInSeconds = it.toLong(),
          isGoldStar = me.gameScores.crosswordMini.isGoldStar ?: false,
          puzzleDate = date,
        )
      )
    }
    me.friends?.apply {
      // Uses the same FRIEND filter as the player list, so every score row belongs to a player row
      // built from the same data.
      this.edges.filter { it.relationshipStatus == RelationshipStatus.FRIEND }
        .apply {
          forEach { friendData ->
            val node = friendData.node
            // Friends without a Mini solve time get no score row, which later shows as null
            // progress in asDomain.
            node?.gameScores?.crosswordMini?.solveTimeSeconds?.let {
              scores.add(
                MiniLeaderboardScoreEntity(
                  userRegiId = node.regiId.requireNonNullGraphQLField("regiId"),
                  solveTimeInSeconds = it.toLong(),
                  isGoldStar = node.gameScores.crosswordMini.isGoldStar ?: false,
                  puzzleDate = date
                )
              )
            }
          }
        }
    }
  }
  return scores
}
