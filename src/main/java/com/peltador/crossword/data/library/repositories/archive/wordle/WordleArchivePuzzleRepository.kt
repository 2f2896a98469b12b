/*
 * Implements the archive repository for Wordle by moving puzzles from the network API into a local
 * DAO and reading them back as a Flow. fetchPuzzles converts each network puzzle to an entity and
 * saves the list in one DAO call. observePuzzlesInDateRange maps each emitted list of entities to
 * domain WordlePuzzle objects. Reads come only from the DAO and never straight from the network.
 */
package com.peltador.crossword.data.library.repositories.archive.wordle

import com.peltador.crossword.data.library.database.dao.WordlePuzzleDao
import com.peltador.crossword.data.library.database.entities.WordlePuzzleEntity
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.NetworkWordlePuzzle
import com.peltador.crossword.data.library.repositories.archive.ArchivePuzzleRepository

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WordleArchivePuzzleRepository @Inject constructor(
    private val gameNetworkAPI: GameNetworkAPI,
    private val wordlePuzzleDao: WordlePuzzleDao
) : ArchivePuzzleRepository<WordlePuzzle> {

    private suspend fun saveWordlePuzzles(wordlePuzzles: List<WordlePuzzleEntity>) =
        wordlePuzzleDao.saveWordlePuzzles(wordlePuzzles)

    override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {
        val networkPuzzles = gameNetworkAPI.getWordleArchivePuzzles(startDate, endDate)
        saveWordlePuzzles(networkPuzzles.map { it.asEntity() })
    }

    override fun observePuzzlesInDateRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<List<WordlePuzzle>> =
        wordlePuzzleDao.getWordlePuzzlesInDateRange(startDate, endDate).map { puzzles: List<WordlePuzzleEntity> ->
            puzzles.map { it.asDomain() }
        }
}

fun WordlePuzzleEntity.asDomain() = WordlePuzzle(
    puzzleId = puzzleId,
    printDate = printDate,
    solution = solution,
    editor = editor
)

fun NetworkWordlePuzzle.asEntity() = WordlePuzzleEntity(
    puzzleId = puzzleId,
    printDate = LocalDate.parse(printDate),
    solution = solution,
    editor = editor
)
