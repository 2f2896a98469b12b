package com.peltador.games.data.library.repositories.crossword

import com.peltador.games.data.library.repositories.crossword.model.domain.ClueContent
import com.peltador.games.data.library.repositories.crossword.model.domain.Crossword

/**
 * Collects image URLs from clues in clue order; clues without image content are skipped, so a
 * crossword without image clues gives an empty list.
 */
internal fun Crossword.clueImageUrls(): List<String> = content.clues.mapNotNull { clue ->
  when (val content = clue.content) {
    is ClueContent.Image -> content.imageUrl
    else -> null
  }
}
