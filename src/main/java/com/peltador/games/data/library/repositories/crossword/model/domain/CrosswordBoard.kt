/*
 * Stores a grid as one flat cell list, checked against its stated dimensions when built.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

/** Rectangular grid of `width * height` cells. */
data class CrosswordBoard(
    val width: Int,
    val height: Int,
    val cells: List<CrosswordCell>,
) {
  init {
    require(width > 0 && height > 0) { "board must not be empty, was ${width}x${height}" }
    // A 3x4 board needs exactly 12 cells; 11 or 13 cells fail with IllegalArgumentException.
    require(cells.size == width * height) {
      "cells.size=${cells.size} does not match ${width}x${height}"
    }
  }

  operator fun get(index: Int): CrosswordCell = cells[index]
}
