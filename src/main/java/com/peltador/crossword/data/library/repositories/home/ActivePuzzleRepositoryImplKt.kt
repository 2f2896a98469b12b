/*
 * Converts active puzzles between their network, database and domain forms. Network results are
 * flattened into one entity list, with each entity tagged by its puzzle type. Stored entities are
 * grouped back by that type into the four lists that ActivePuzzles holds.
 */
@file:JvmName("ActivePuzzleRepositoryImplKt")

package com.peltador.crossword.data.library.repositories.home

import com.peltador.crossword.data.library.database.entities.ActivePuzzleEntity
import com.peltador.crossword.data.library.database.entities.ActivePuzzleType
import com.peltador.crossword.data.library.networking.models.home.NetworkActivePuzzle
import com.peltador.crossword.data.library.networking.models.home.NetworkActivePuzzles
import com.peltador.crossword.data.library.repositories.home.models.ActivePuzzle
import com.peltador.crossword.data.library.repositories.home.models.ActivePuzzles
import java.time.LocalDate

internal fun List<ActivePuzzleEntity>.asActivePuzzles(): ActivePuzzles {
    // groupBy keeps each entity's original order within its type. A type with no entities gets no
    // key, and orEmpty then turns it into an empty list.
    val activePuzzleByType = groupBy { it.puzzleType }
    return ActivePuzzles(
        activePuzzleByType[ActivePuzzleType.DAILY]
            ?.map { activePuzzle -> activePuzzle.asDomain() }
            .orEmpty(),
        activePuzzleByType[ActivePuzzleType.MINI]
            ?.map { activePuzzle -> activePuzzle.asDomain() }
            .orEmpty(),
        activePuzzleByType[ActivePuzzleType.SPELLING_BEE]
            ?.map { activePuzzle -> activePuzzle.asDomain() }
            .orEmpty(),
        activePuzzleByType[ActivePuzzleType.WORDLE]
            ?.map { activePuzzle -> activePuzzle.asDomain() }
            .orEmpty()
    )
}


/**
 * The puzzle type is dropped because the list the puzzle ends up in already encodes it.
 */
private fun ActivePuzzleEntity.asDomain(): ActivePuzzle {
    return ActivePuzzle(
        id = id,
        printDate = printDate,
        constructors = constructors
    )
}

private fun NetworkActivePuzzle.asEntity(puzzleType: ActivePuzzleType): ActivePuzzleEntity {
    return ActivePuzzleEntity(
        id = puzzleId,
        printDate = LocalDate.parse(printDate),
        puzzleType = puzzleType,
        constructors = constructors
    )
}

internal fun NetworkActivePuzzles.asEntityList(): List<ActivePuzzleEntity> {
    // The order of the addAll calls fixes the list order: all daily entries come first, then mini,
    // spelling bee and wordle. An empty network list adds nothing.
    val puzzles = mutableListOf<ActivePuzzleEntity>()
    puzzles.addAll(
        dailyCrosswords.map { networkActivePuzzle ->
            networkActivePuzzle.asEntity(ActivePuzzleType.DAILY)
        }
    )
    puzzles.addAll(
        miniCrosswords.map { networkActivePuzzle ->
            networkActivePuzzle.asEntity(ActivePuzzleType.MINI)
        }
    )
    puzzles.addAll(
        spellingBeePuzzles.map { networkActivePuzzle ->
            networkActivePuzzle.asEntity(ActivePuzzleType.SPELLING_BEE)
        }
    )
    puzzles.addAll(
        wordlePuzzles.map { networkActivePuzzle ->
            networkActivePuzzle.asEntity(ActivePuzzleType.WORDLE)
        }
    )
    return puzzles
}
