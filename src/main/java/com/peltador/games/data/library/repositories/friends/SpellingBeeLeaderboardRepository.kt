package com.peltador.games.data.library.repositories.friends

import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.SpellingBeeLeaderboardGraphQLDataSource
import com.peltador.games.data.library.repositories.friends.devsettings.MockSpellingBeeLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SpellingBeeLeaderboardRepository(
  private val spellingBeeLeaderboardDao: SpellingBeeLeaderboardDao,
  private val spellingBeeLeaderboardGraphQLDataSource: SpellingBeeLeaderboardGraphQLDataSource,
  private val mockLeaderboardDataSource: MockSpellingBeeLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.SpellingBeeLeaderboardProgress> {
  /**
   * While the mock flag is set, the single mock list is emitted once and the database is not read.
   */
  override fun observeLeaderboardData(
    date: LocalDate,
  ): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.SpellingBeeLeaderboardProgress>>?> {
    return if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
      flowOf(mockLeaderboardDataSource.getMockLeaderboard())
    } else {
      spellingBeeLeaderboardDao.getLeaderboardForDate(date)
        .map {
          // An empty table for the date maps to null rather than an empty list, so callers can
          // tell "nothing stored" apart from a loaded board.
          if (it.isEmpty()) {
            null
          } else {
            it.asDomain()
          }
        }
    }
  }

  /**
   * Any exception thrown while mapping or writing, including a missing regiId, is caught by
   * mapCatching and returned as a failed Result.
   */
  override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> =
    spellingBeeLeaderboardGraphQLDataSource.fetchLeaderboard(date)
      .mapCatching {
        spellingBeeLeaderboardDao.upsertLeaderboard(
          players = it.toLeaderboardPlayerEntity(),
          scores = it.toScoresEntity(date)
        )
      }
}
