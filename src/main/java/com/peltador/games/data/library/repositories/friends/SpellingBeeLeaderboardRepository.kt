/*
 * Serves the Spelling Bee leaderboard for a date and refreshes it from a GraphQL query.
 * Observation reads either a single mock list from the dev-settings source or the stored rows for
 * that date, mapped to domain players with optional progress. Fetching converts the network
 * response into player entities and dated score entities using the extension functions below, then
 * writes both in one DAO upsert. The rows that observation reads come from the same DAO that
 * fetching writes to.
 */
package com.peltador.games.data.library.repositories.friends

import com.peltador.data.library.SpellingBeeLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboard
import com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboardScoreEntity
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.SpellingBeeLeaderboardGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.repositories.friends.devsettings.MockSpellingBeeLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.parseSpellingBeeRank
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SpellingBeeLeaderboardRepository @Inject constructor(
  private val spellingBeeLeaderboardDao: SpellingBeeLeaderboardDao,
  private val spellingBeeLeaderboardGraphQLDataSource: SpellingBeeLeaderboardGraphQLDataSource,
  private val mockLeaderboardDataSource: MockSpellingBeeLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.SpellingBeeLeaderboardProgress> {
  override fun observeLeaderboardData(
    date: LocalDate,
  ): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.SpellingBeeLeaderboardProgress>>?> {
    // The mock flag is read once, when observation starts. In mock mode the flow emits one fixed
    // list and does not follow any DAO changes.
    return if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
      flowOf(mockLeaderboardDataSource.mockLeaderboard)
    } else {
      spellingBeeLeaderboardDao.getLeaderboardForDate(date)
        .map {
          // An empty result becomes null rather than an empty list, so observers get null when
          // nothing is stored for that date.
          if (it.isEmpty()) {
            null
          } else {
            it.asDomain()
          }
        }
    }
  }

  /**
   * A failed fetch is passed through unchanged. mapCatching also turns any exception thrown while
   * converting the response or upserting into a failed Result instead of letting it escape the
   * suspend call.
   */
  override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> =
    spellingBeeLeaderboardGraphQLDataSource.fetchLeaderboard(date)
      .mapCatching {
        // Both lists are built from the same response, so players and their scores are written
        // together in a single call.
        spellingBeeLeaderboardDao.upsertLeaderboard(
          players = it.toLeaderboardPlayerEntity(),
          leaderboardScores = it.toScoresEntity(date)
        )
      }
}

/**
 * Each joined row yields one domain player. Progress is null when the row carries no score entity.
 * Otherwise the stored rank is parsed back by parseSpellingBeeRank.
 */
internal fun List<SpellingBeeLeaderboard>.asDomain() = map { spellingBeeLeaderboard ->
    LeaderboardPlayerWithProgress(
        LeaderboardPlayer(
            regiId = spellingBeeLeaderboard.leaderboardPlayerEntity.regiId,
            name = spellingBeeLeaderboard.leaderboardPlayerEntity.username,
            avatarIconPath = spellingBeeLeaderboard.leaderboardPlayerEntity.avatarUrl,
            isBlocked = spellingBeeLeaderboard.leaderboardPlayerEntity.isBlocked,
            isCurrentUser = spellingBeeLeaderboard.leaderboardPlayerEntity.isCurrentUser,
        ),
        spellingBeeLeaderboard.scoreEntity?.let { scoreEntity ->
            LeaderboardProgress.SpellingBeeLeaderboardProgress(
                score = scoreEntity.score,
                rank = parseSpellingBeeRank(scoreEntity.sbRank),
            )
        },
    )
}

/**
 * The current user always comes first, flagged isCurrentUser, with friends after. A missing
 * username becomes "--" and a missing avatar becomes an empty string. isBlocked is always false
 * here.
 */
internal fun SpellingBeeLeaderboardQuery.Data.toLeaderboardPlayerEntity(): List<LeaderboardPlayerEntity> {
    /**
     * Creates a list of [LeaderboardPlayerEntity] objects from the GraphQL response, representing the current user and their friends.
     */
    val currentUserEntities =
        listOf(
            LeaderboardPlayerEntity(
                regiId = user?.regiId.requireNonNullGraphQLField("regiId"),
                username = user?.profile?.gamesUsername ?: "--",
                avatarUrl = user?.setting?.games?.avatar?.value ?: "",
                isBlocked = false,
                isCurrentUser = true,
            ),
        )
    // Only edges whose status is FRIEND are kept. When the edges list is null, the result holds
    // just the current user.
    val ourFriendsEntities =
        user?.friends?.edges.orEmpty()
            .filter { it.relationshipStatus == RelationshipStatus.FRIEND }
            .map {
                LeaderboardPlayerEntity(
                    regiId = it.node?.regiId.requireNonNullGraphQLField("regiId"),
                    username = it.node?.profile?.gamesUsername ?: "--",
                    avatarUrl = it.node?.setting?.games?.avatar?.value ?: "",
                    isBlocked = false,
                    isCurrentUser = false,
                )
            }
    // For example, a response with two edges, one FRIEND and one of another status, gives two
    // entities: the current user plus one friend.
    return currentUserEntities + ourFriendsEntities
}

/**
 * A score row is created only for a player whose Spelling Bee data has both a score and a rank.
 * Each row is stamped with the given puzzle date.
 */
internal fun SpellingBeeLeaderboardQuery.Data.toScoresEntity(date: LocalDate): List<SpellingBeeLeaderboardScoreEntity> {
    /**
     * Creates lists of [SpellingBeeLeaderboardScoreEntity] objects from the GraphQL response, representing the scores for the current user and their friends.
     */
    val currentUserEntities =
        mutableListOf<SpellingBeeLeaderboardScoreEntity>().apply {
            // A null user, or a user with no Spelling Bee scores, leaves this list empty instead
            // of failing.
            user?.let { user1 ->
                user1.gameScores?.spellingBee?.let { spellingBee ->
                    val rank = spellingBee.rank
                    val score = spellingBee.score
                    // A player with a score but no rank, or a rank but no score, gets no score
                    // row. Their player entity is still written by toLeaderboardPlayerEntity.
                    if (score != null && rank != null) {
                        add(
                            SpellingBeeLeaderboardScoreEntity(
                                userRegiId = user1.regiId.requireNonNullGraphQLField("regiId"),
                                puzzleDate = date,
                                score = score,
                                sbRank = rank,
                            ),
                        )
                    }
                }
            }
        }

    // Uses the same FRIEND filter as the player entities. Edges with a null node or no Spelling
    // Bee scores are skipped.
    val ourFriendsEntities =
        mutableListOf<SpellingBeeLeaderboardScoreEntity>().apply {
            user
                ?.friends
                ?.edges
                ?.filter { it.relationshipStatus == RelationshipStatus.FRIEND }
                ?.forEach { edge ->
                    edge.node?.let { node ->
                        node.gameScores?.spellingBee?.let { spellingBee ->
                            val rank = spellingBee.rank
                            val score = spellingBee.score
                            if (score != null && rank != null) {
                                add(
                                    SpellingBeeLeaderboardScoreEntity(
                                        userRegiId = node.regiId.requireNonNullGraphQLField("regiId"),
                                        puzzleDate = date,
                                        score = score,
                                        sbRank = rank,
                                    ),
                                )
                            }
                        }
                    }
                }
        }

    // For example, a user with a score and rank plus three friends, one of them lacking a rank,
    // yields three score entities, all dated with the given date.
    return currentUserEntities + ourFriendsEntities
}
