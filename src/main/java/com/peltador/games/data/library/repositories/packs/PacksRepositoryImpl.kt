/*
 * Caches the purchased and available pack lists, fetched from a backend source keyed by the pack
 * ids stored locally, and derives a solved-puzzle count for each purchased pack from the local
 * puzzle and crossword progress tables. The state flow starts empty, so fetchAllPacks must run
 * before getAllPacks, getAvailablePacks or getUserPacks emit anything. getUserPacks chains three
 * flows with flatMapLatest, so a change in purchases, puzzles or progress recomputes the counts
 * and drops the stale inner subscriptions.
 */
package com.peltador.games.data.library.repositories.packs

import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.models.pack.PackMeta
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PacksRepositoryImpl(
    private val gameDatabaseDao: GameDatabaseDao,
    private val crosswordProgressDao: CrosswordProgressDao,
    private val packsFromGamesBackend: (puzzlesPackIds: List<String>) -> Flow<Packs>,
    private val dispatcherIO: CoroutineDispatcher
) : PacksRepository {
    /**
     * Null means nothing has been fetched yet, and subscribers wait until the first fetch
     * completes.
     */
    private val allPacksStateFlow =
        MutableStateFlow<Packs?>(null)

    override fun getAllPacks(): Flow<Packs> {
        return allPacksStateFlow
            .filterNotNull()
            .map { Packs(it.purchasedPacks, it.availablePacks) }
    }

    override suspend fun fetchAllPacks() {
        withContext(dispatcherIO) {
            val puzzlesPackIds = gameDatabaseDao.getPuzzlePuckIds()
            // Only the first emission of the backend flow is taken, and each call replaces the
            // cached value.
            allPacksStateFlow.value = packsFromGamesBackend(puzzlesPackIds).first()
        }
    }

    override fun getAvailablePacks(): Flow<List<PackMeta>> {
        return getAllPacks()
            .map { it.availablePacks }
    }

    override fun getPuzzlesByPackIds(packIds: List<String>): Flow<List<PackPuzzle>> {
        return gameDatabaseDao.observeGameDataByPackIds(packIds)
            .map { packPuzzles ->
                packPuzzles.map {
                    // puzzlePackIap is asserted non-null, while a missing title or author becomes
                    // an empty string.
                    PackPuzzle(it.puzzleId, it.puzzlePackIap!!, it.title ?: "", it.author ?: "")
                }
            }
    }

    private fun subscribeOnPuzzlesSolved(puzzlesIds: List<Int>): Flow<Map<Int, Boolean>> {
        return crosswordProgressDao.getCrosswordProgressesFlow(puzzlesIds)
            .map { progressList ->
                progressList.associate { it.puzzleId to (it.firstSolveTimeInSeconds != null) }
            }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getUserPacks(): Flow<List<UserPack>> {
        // flowOn moves the upstream database and progress queries onto dispatcherIO.
        return getAllPacks()
            .map { it.purchasedPacks }
            .flatMapLatest { packMetas ->
                val productIds = packMetas.map { it.productId }
                getPuzzlesByPackIds(productIds)
                    .flatMapLatest { packPuzzles ->
                        val packToPuzzles = packPuzzles.groupBy { it.packId }
                        val puzzleIds = packPuzzles.map { it.id }
                        subscribeOnPuzzlesSolved(puzzleIds)
                            .map { puzzlesResolved: Map<Int, Boolean> ->
                                packMetas.map { packMeta ->
                                    val solvedPuzzlesAmount = packToPuzzles[packMeta.productId]
                                        ?.count { puzzlesResolved[it.id] == true }
                                        ?: 0
                                    // For example, a pack with puzzles 1, 2 and 3 and progress {1:
                                    // true, 2: false} gives 1, and a pack with no local puzzles
                                    // gives 0.
                                    UserPack(packMeta, solvedPuzzlesAmount)
                                }
                            }
                    }
            }
            .flowOn(dispatcherIO)
    }
}
