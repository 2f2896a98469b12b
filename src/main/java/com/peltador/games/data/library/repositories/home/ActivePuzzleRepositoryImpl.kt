package com.peltador.games.data.library.repositories.home

import com.peltador.games.data.library.database.entities.ActivePuzzleEntity
import com.peltador.games.data.library.database.entities.ActivePuzzleType
import com.peltador.games.data.library.database.entities.StrandsActivePuzzleEntity
import com.peltador.games.data.library.networking.models.home.NetworkActivePuzzle
import com.peltador.games.data.library.networking.models.home.NetworkActivePuzzles
import com.peltador.games.data.library.networking.models.home.StrandsNetworkActivePuzzle
import com.peltador.games.data.library.repositories.home.models.AllActivePuzzle
import java.time.LocalDate
import java.util.Objects

/**
 * Strands maps to its own domain type because it carries wordCount instead of title.
 */
private fun StrandsActivePuzzleEntity.asDomain(): AllActivePuzzle.StrandsActivePuzzle {
    return AllActivePuzzle.StrandsActivePuzzle(id, printDate, constructors, wordCount)
}

internal fun StrandsNetworkActivePuzzle.asEntity(): StrandsActivePuzzleEntity {
    return StrandsActivePuzzleEntity(
        id = puzzleId,
        printDate = Objects.requireNonNull(LocalDate.parse(printDate)),
        constructors = constructors,
        wordCount = wordCount
    )
}

private fun ActivePuzzleEntity.asDomain(): AllActivePuzzle.ActivePuzzle {
    return AllActivePuzzle.ActivePuzzle(
        id,
        printDate,
        constructors,
        title
    )
}

private fun NetworkActivePuzzle.asEntity(activePuzzleType: ActivePuzzleType): ActivePuzzleEntity {
    return ActivePuzzleEntity(
        puzzleId,
        title,
        Objects.requireNonNull(LocalDate.parse(printDate)),
        activePuzzleType,
        constructors
    )
}

/**
 * converts the active puzzle types, except strands, to a single list of entities
 */
internal fun NetworkActivePuzzles.asEntityList(): List<ActivePuzzleEntity> {
    // Order of the result is daily, mini, midi, spelling bee, wordle, connections; empty source
    // lists add nothing, and strands is kept separately as StrandsActivePuzzleEntity.
    val activePuzzles = mutableListOf<ActivePuzzleEntity>()
    // The entity list is flat, so each entry carries its ActivePuzzleType; that tag is the only
    // way to split rows back into the per-game lists of ActivePuzzles.
    activePuzzles.addAll(dailyCrosswords.map { it.asEntity(ActivePuzzleType.DAILY) })
    activePuzzles.addAll(miniCrosswords.map { it.asEntity(ActivePuzzleType.MINI) })
    activePuzzles.addAll(midiCrosswords.map { it.asEntity(ActivePuzzleType.MIDI) })
    activePuzzles.addAll(spellingBeePuzzles.map { it.asEntity(ActivePuzzleType.SPELLING_BEE) })
    activePuzzles.addAll(wordlePuzzles.map { it.asEntity(ActivePuzzleType.WORDLE) })
    activePuzzles.addAll(connectionsPuzzles.map { it.asEntity(ActivePuzzleType.CONNECTIONS) })

    return activePuzzles
}
