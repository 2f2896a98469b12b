/*
 * Decodes a small version 8 crossword JSON, maps it to the stored entity and then to the domain
 * model, and checks both the fields that are carried over and the inputs each step rejects.
 */
package com.peltador.games.data.library.repositories.crossword.model

import com.peltador.games.data.library.repositories.crossword.model.domain.ClueContent
import com.peltador.games.data.library.repositories.crossword.model.domain.ClueDirection
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordCell
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordVariant
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Response
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.LocalDate

class CrosswordV8MapperTest {

    /**
     * ignoreUnknownKeys lets the JSON hold fields that CrosswordV8Response does not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Builds a 2 by 2 board: cell 0 is A, cell 1 is B with the alternative "8", cell 2 is a block
     * (t 0) and cell 3 is C with t 2. Clue 1 runs across cells 0 to 1, and clue 2 runs down from
     * cell 1 to downEnd.
     */
    private fun puzzle(stream: String = "mini", downEnd: Int = 3) = json.decodeFromString<CrosswordV8Response>(
        """
        {"id": 9, "printDate": "2024-03-05", "version": "8", "stream": "$stream", "width": 2, "height": 2,
         "constructors": ["Ann"],
         "overlays": [{"uri": "/img/start.png", "type": "start", "platform": ["android"]}],
         "gameData": {
           "cells": [{"t": 1, "a": ["A"]}, {"t": 1, "a": ["B", "8"]}, {"t": 0}, {"t": 2, "a": ["C"]}],
           "clues": [
             {"d": "a", "n": 1, "s": 0, "e": 1, "v": "First two"},
             {"d": "d", "n": 2, "s": 1, "e": $downEnd, "v": "Second", "f": {"f": "<i>Second</i>"}, "r": [0]}
           ]}}
        """,
    )

    @Test
    fun downloadedPuzzleMapsThroughTheStoredEntityToTheDomainModel() {
        val crossword = puzzle().toEntity().toDomain("https://assets.example/")

        assertEquals(9, crossword.id)
        assertEquals(CrosswordVariant.MINI, crossword.variant)
        assertEquals(LocalDate.of(2024, 3, 5), crossword.meta.printDate)
        assertEquals(listOf("Ann"), crossword.meta.constructors)
        assertEquals(CrosswordCell.Block, crossword.content.board.cells[2])
        // Of the a list, the first entry becomes the answer and the rest become alternatives.
        assertEquals(CrosswordCell.Fillable(CrosswordCell.Fillable.Kind.NORMAL, null, "B", listOf("8")), crossword.content.board.cells[1])
        val down = crossword.content.clues[1]
        assertEquals(ClueDirection.Down, down.direction)
        assertEquals("2", down.label)
        // A down clue steps by the width, 2, so a run from cell 1 to cell 3 covers cells 1 and 3.
        assertEquals(listOf(1, 3), down.cellIndexes)
        assertEquals(ClueContent.Text("Second", "<i>Second</i>"), down.content)
        assertEquals(listOf(0), down.relatedClueIndexes)
        assertEquals("https://assets.example/img/start.png", crossword.content.overlays.onStart?.imageUrl)
    }

    @Test
    fun unknownStreamIsNotStored() {
        // An unrecognised stream is rejected already at toEntity.
        assertThrows(IllegalArgumentException::class.java) { puzzle(stream = "weekly").toEntity() }
    }

    @Test
    fun downClueMustStepByTheBoardWidth() {
        val entity = puzzle(downEnd = 2).toEntity()

        assertThrows(IllegalArgumentException::class.java) { entity.toDomain("https://assets.example/") }
    }
}
