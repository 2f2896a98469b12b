/*
 * Maps Strands puzzles between network, database and domain shapes, copying the id and word count
 * unchanged.
 */
@file:JvmName("StrandsArchivePuzzleRepositoryKt")

package com.peltador.games.data.library.repositories.archive.strands

import com.peltador.games.data.library.database.entities.StrandsPuzzleEntity
import com.peltador.games.data.library.networking.models.games.NetworkStrandsPuzzle
import java.time.LocalDate

internal fun StrandsPuzzleEntity.asDomain() = StrandsPuzzle(
    puzzleId = puzzleId, printDate = printDate, wordCount = wordCount
)

/**
 * LocalDate.parse expects ISO form such as 2024-03-01 and throws DateTimeParseException on any
 * other format.
 */
internal fun NetworkStrandsPuzzle.asEntity() = StrandsPuzzleEntity(
    puzzleId = puzzleId, printDate = LocalDate.parse(printDate), wordCount = wordCount
)
