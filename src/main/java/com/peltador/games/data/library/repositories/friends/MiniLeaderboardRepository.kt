package com.peltador.games.data.library.repositories.friends

import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.MiniLeaderboardGraphQLDataSource
import com.peltador.games.data.library.repositories.friends.devsettings.MockMiniLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class MiniLeaderboardRepository(
    private val miniLeaderboardDao: MiniLeaderboardDao,
    private val miniLeaderboardGraphQLDataSource: MiniLeaderboardGraphQLDataSource,
    private val mockLeaderboardDataSource: MockMiniLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.MiniLeaderboardProgress> {

    override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> {
        // A failed fetch is passed on as is; only storing the data is caught here
        return miniLeaderboardGraphQLDataSource.fetchLeaderboard(date = date).mapCatching { data ->
            val players = data.toLeaderboardPlayerEntity()
            // Scores are keyed by the requested date, not by any date in the response.
            val scores = data.toScoresEntity(date = date)
            // Players and scores are written together, so an observer never sees scores for a
            // player list that is not stored yet.
            miniLeaderboardDao.upsertLeaderboard(players, scores)
        }
    }

    override fun observeLeaderboardData(
        date: LocalDate,
    ): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.MiniLeaderboardProgress>>?> {
        // The mock flag is read only once, when the flow is created; changing it later does not
        // switch a flow that is already being collected.
        return if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
            flowOf(mockLeaderboardDataSource.getMockLeaderboard())
        } else {
            miniLeaderboardDao.getLeaderboardForDate(date = date)
                .map { miniLeaderboard ->
                    if (miniLeaderboard.isEmpty()) {
                        // An empty result for the date becomes null, which tells callers that
                        // nothing is stored yet, as distinct from a leaderboard with no scores.
                        null
                    } else {
                        miniLeaderboard.asDomain()
                    }
                }
        }
    }
}
