/*
 * Builds the user's pack library by combining a backend pack list with local database rows.
 * fetchAllPacks loads the locally stored puzzle pack ids, passes them to the backend function and
 * caches its first result in a state flow. Every getter derives from that cache, so nothing is
 * emitted until a fetch completes. getUserPacks chains the cache, the database puzzles of
 * purchased packs and their game states into per-pack solved counts.
 */
package com.peltador.crossword.data.library.repositories.packs

import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.networking.models.pack.PackMeta
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class PacksRepositoryImpl(
    private val gameDatabaseDao: GameDatabaseDao,
    private val gameStateDao: GameStateDao,
    private val packsFromGamesBackend: (List<String>) -> Flow<Packs>,
    private val dispatcherIO: CoroutineDispatcher
) : PacksRepository {

    /**
     * Stays null until the first fetch; filterNotNull in getAllPacks hides that initial state from
     * observers.
     */
    private val allPacksStateFlow = MutableStateFlow<Packs?>(null)

    /**
     * Observe [GameState] by list of puzzles ids and map it on map, where **key = puzzleId** and **value - solved**
     *
     * @param puzzlesIds - list of puzzles IDs
     */
    private fun subscribeOnPuzzlesSolved(puzzlesIds: List<Int>): Flow<Map<Int, Boolean>> =
        gameStateDao.gameStatesForPuzzleIdsFlow(puzzlesIds)
            .map { list -> list.associateBy({ it.puzzleId }, { it.solved }) }

    override suspend fun fetchAllPacks() {
        withContext(dispatcherIO) {
            val dbPuzzlesIds = gameDatabaseDao.getPuzzlePuckIds()
            // Only the backend flow's first emission is kept, and each call replaces the previous
            // cached value.
            allPacksStateFlow.value = packsFromGamesBackend(dbPuzzlesIds).first()
        }
    }

    override fun getAllPacks(): Flow<Packs> = allPacksStateFlow
        .filterNotNull()
        .map { packs -> Packs(purchasedPacks = packs.purchasedPacks, availablePacks = packs.availablePacks) }

    override fun getAvailablePacks(): Flow<List<PackMeta>> = getAllPacks()
        .map { it.availablePacks }

    override fun getPuzzlesByPackIds(packIds: List<String>): Flow<List<PackPuzzle>> =
        gameDatabaseDao.observeGameDataByPackIds(packIds)
            .map { it.map { gameDBModel ->
                PackPuzzle(
                    id = gameDBModel.puzzleId,
                    packId = gameDBModel.puzzlePackIap!!,
                    title = gameDBModel.title ?: "",
                    author = gameDBModel.author ?: ""
                ) }
            }

    override fun getUserPacks(): Flow<List<UserPack>> = getAllPacks()
        .map { it.purchasedPacks }
        .flatMapLatest { purchasedPacks ->
            val purchasedPackIds = purchasedPacks.map { it.productId }
            getPuzzlesByPackIds(purchasedPackIds)
                .flatMapLatest { puzzles ->
                    val puzzlesByPackIds = puzzles.groupBy { it.packId }
                    val puzzleIds = puzzles.map { it.id }

                    subscribeOnPuzzlesSolved(puzzleIds)
                        .map { solutionsMap ->
                            purchasedPacks.map { pack ->
                                val solvedInPack = puzzlesByPackIds[pack.productId]
                                    ?.count { solutionsMap[it.id] == true }
                                    ?: 0
                                UserPack(pack, puzzlesSolved = solvedInPack)
                            }
                        }
                }
        }
        .flowOn(dispatcherIO)
}
