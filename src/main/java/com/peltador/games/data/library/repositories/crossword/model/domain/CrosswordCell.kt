/*
 * Each grid square is either a block or a fillable cell holding an answer, alternates, an optional
 * label and a kind.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

sealed interface CrosswordCell {
  data object Block : CrosswordCell

  data class Fillable(
      val kind: Kind,
      val label: String?,
      val answer: String,
      val alternateAnswers: List<String>,
  ) : CrosswordCell {

    enum class Kind {
      NORMAL,
      CIRCLED,
      SHADED,
      EXTERNAL,
    }

    /** Case-insensitive, whitespace-trimmed match against the answer or any alternate. */
    fun accepts(guess: String): Boolean {
      val normalized = guess.trim()
      // So " abc " matches answer "ABC"; alternates are tried only when the main answer does not
      // match.
      if (normalized.equals(answer.trim(), ignoreCase = true)) return true
      return alternateAnswers.any { normalized.equals(it.trim(), ignoreCase = true) }
    }
  }
}
