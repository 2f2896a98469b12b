/*
 * Note text with a spoiler flag; CrosswordMeta keeps a list of these.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

data class PuzzleNote(val text: String, val isSpoiler: Boolean)
