/*
 * Fetches crossword progress for daily and mini puzzles from the network, merges it into the local
 * game-state table, and exposes stored game states as flows of domain progress. A fetch groups the
 * requests by crossword type, builds an id string per type and makes one API call with the cookie.
 * It then hands the combined results to the local update step, which runs on the IO dispatcher.
 * That step reads the pending commit logs first, so each remote record is applied knowing whether
 * unsynced local changes exist for its puzzle. The observe methods read only the DAO, so fetched
 * data reaches them only after it is written locally.
 */
package com.peltador.crossword.data.library.repositories.progress.crossword

import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.updateFrom
import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.networking.models.games.progress.NetworkCrosswordProgress
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CrosswordProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val gameStateDao: GameStateDao,
    private val commitLogDao: CommitLogDao,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : CrosswordProgressRepository {

    private suspend fun updateLocalProgresses(crosswordProgresses: List<NetworkCrosswordProgress>) {
        withContext(ioDispatcher) {
            // The pending puzzle ids are built into a set once before the loop, so each remote
            // record needs only a constant-time check; any pending commit log for a puzzle counts
            // as local pending data.
            val localProgressPuzzleIds = commitLogDao.getAllPendingCommitLogs().map { it.puzzleId }.toSet()
            crosswordProgresses.forEach { remoteProgress ->
                gameStateDao.updateFrom(
                    remoteState = remoteProgress,
                    localPendingDataExists = remoteProgress.puzzleId in localProgressPuzzleIds,
                )
            }
        }
    }

    override suspend fun fetchCrosswordProgresses(crosswordRequests: List<CrosswordProgressNetworkRequest>) {
        val groupedRequests = crosswordRequests.groupBy(CrosswordProgressNetworkRequest::crosswordType)
        val nytCookies = subauthDataProvider.nytSCookieForRetrofit()
        // A type with no requests sends an empty string rather than null; for example, a batch of
        // only MINI requests sends "" for the daily ids.
        val crosswordDailyIds = groupedRequests[CrosswordType.DAILY]?.map(CrosswordProgressNetworkRequest::puzzleId)?.toIdsRequest() ?: ""
        val crosswordMiniIds = groupedRequests[CrosswordType.MINI]?.map(CrosswordProgressNetworkRequest::puzzleId)?.toIdsRequest() ?: ""
        val gameProgressesResult = gameNetworkAPI.getGamesPuzzleProgresses(
            nytCookies,
            crosswordDailyIds,
            crosswordMiniIds,
            null,
            null,
        )
        // Daily results come before mini results, and both go through the same local update path.
        val networkProgresses = gameProgressesResult.results.let { it.crosswordDailyProgresses + it.crosswordMiniProgresses }
        updateLocalProgresses(networkProgresses)
    }

    /**
     * Emits null while no game state row exists for the puzzle.
     */
    override fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordProgress?> =
        gameStateDao.gameStatesForPuzzleIdFlow(puzzleId).map { gameState ->
            gameState?.asCrosswordProgressDomain()
        }

    override fun observeCrosswordProgresses(puzzleIds: List<Int>): Flow<List<CrosswordProgress>> =
        gameStateDao.gameStatesForPuzzleIdsFlow(puzzleIds).map { gameStates ->
            gameStates.map(GameState::asCrosswordProgressDomain)
        }
}
