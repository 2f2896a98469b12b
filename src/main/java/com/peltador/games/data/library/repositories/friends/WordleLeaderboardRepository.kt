package com.peltador.games.data.library.repositories.friends

import com.peltador.games.data.library.networking.datasource.friends.leaderboards.WordleLeaderboardGraphQLDataSource
import com.peltador.games.data.library.repositories.friends.devsettings.MockWordleLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.time.LocalDate

internal class WordleLeaderboardRepository(
    private val wordleLeaderboardDao: WordleLeaderboardDao,
    private val wordleLeaderboardGraphQLDataSource: WordleLeaderboardGraphQLDataSource,
    private val mockLeaderboardDataSource: MockWordleLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.WordleLeaderboardProgress> {

    /**
     * A network failure is passed on unchanged; a success that then fails while mapping or
     * storing, such as a missing regiId, is caught and returned as a failure instead of thrown.
     */
    override suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit> =
        wordleLeaderboardGraphQLDataSource
            .fetchLeaderboard(date)
            .fold(
                onSuccess = {
                    runCatching {
                        // Players and scores are stored together in one call, so each score can be
                        // matched to its player row.
                        wordleLeaderboardDao.upsertLeaderboard(
                            it.toLeaderboardPlayerEntity(),
                            it.toScoresEntity(date),
                        )
                    }
                },
                onFailure = { Result.failure(it) },
            )

    /**
     * An empty stored list is emitted as null, not an empty list, so collectors can tell that no
     * data exists for the date from an empty leaderboard.
     */
    override fun observeLeaderboardData(date: LocalDate): Flow<List<LeaderboardPlayerWithProgress<LeaderboardProgress.WordleLeaderboardProgress>>?> =
        when {
            // When the mock switch is on, one fixed list is emitted and the database is never read
            // for that date.
            mockLeaderboardDataSource.shouldGetMockLeaderboard -> flowOf(mockLeaderboardDataSource.mockLeaderboard)
            else -> wordleLeaderboardDao.getLeaderboardForDate(date).map { it.takeIf { list ->
                list.isNotEmpty()
            }?.asDomain() }
        }
}
