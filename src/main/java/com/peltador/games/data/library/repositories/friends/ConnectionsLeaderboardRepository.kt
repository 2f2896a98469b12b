package com.peltador.games.data.library.repositories.friends

import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.ConnectionsLeaderboardGraphQLDataSource
import com.peltador.games.data.library.repositories.friends.devsettings.MockConnectionsLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ConnectionsLeaderboardRepository(
  private val connectionsLeaderboardDao: ConnectionsLeaderboardDao,
  private val connectionsLeaderboardGraphQLDataSource: ConnectionsLeaderboardGraphQLDataSource,
  private val mockLeaderboardDataSource: MockConnectionsLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.ConnectionsLeaderboardProgress> {

  override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> =
    connectionsLeaderboardGraphQLDataSource
      .fetchLeaderboard(date)
      .mapCatching { data ->
        connectionsLeaderboardDao.upsertLeaderboard(
          players = data.toLeaderboardPlayerEntity(),
          scores = data.toScoresEntity(date)
        )
      }

  override fun observeLeaderboardData(
    date: LocalDate
  ): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.ConnectionsLeaderboardProgress>>?> =
    if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
      flowOf(mockLeaderboardDataSource.mockLeaderboard)
    } else {
      // An empty leaderboard is emitted as null
      connectionsLeaderboardDao
        .getLeaderboardForDate(date)
        .map { it.ifEmpty { null }?.asDomain() }
    }
}
