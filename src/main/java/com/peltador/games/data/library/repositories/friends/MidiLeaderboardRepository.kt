package com.peltador.games.data.library.repositories.friends

import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.MidiLeaderboardGraphQLDataSource
import com.peltador.games.data.library.repositories.friends.devsettings.MockMidiLeaderboardDataSource
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class MidiLeaderboardRepository(
    private val midiLeaderboardDao: MidiLeaderboardDao,
    private val midiLeaderboardGraphQLDataSource: MidiLeaderboardGraphQLDataSource,
    private val mockLeaderboardDataSource: MockMidiLeaderboardDataSource,
) : LeaderboardPlayersRepository<LeaderboardProgress.MidiLeaderboardProgress> {

    /**
     * A network failure is passed through unchanged; an exception thrown while converting or
     * upserting is caught by mapCatching and also returned as a failure.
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
        // When the mock flag is set, a single fixed value is emitted and database changes are
        // never observed.
        if (mockLeaderboardDataSource.shouldGetMockLeaderboard) {
            return flowOf(mockLeaderboardDataSource.mockLeaderboard)
        }

        // An empty result for the date becomes null, so callers can tell that there is no
        // leaderboard apart from a list of players.
        return midiLeaderboardDao.getLeaderboardForDate(date)
            .map { leaderboards -> leaderboards.takeIf { it.isNotEmpty() }?.asDomain() }
    }
}
