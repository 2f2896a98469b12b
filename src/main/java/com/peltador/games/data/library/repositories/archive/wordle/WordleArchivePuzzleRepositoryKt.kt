/*
 * Maps Wordle puzzles between their network, database and domain forms; the JvmName annotation
 * fixes the name of the Java class that holds these functions.
 */
@file:JvmName("WordleArchivePuzzleRepositoryKt")

package com.peltador.games.data.library.repositories.archive.wordle

import com.peltador.games.data.library.database.entities.WordlePuzzleEntity
import com.peltador.games.data.library.networking.models.games.NetworkWordlePuzzle
import java.time.LocalDate

internal fun WordlePuzzleEntity.asDomain() = WordlePuzzle(puzzleId = puzzleId, printDate = printDate)

internal fun NetworkWordlePuzzle.asEntity() = WordlePuzzleEntity(puzzleId = puzzleId, printDate = LocalDate.parse(printDate))
