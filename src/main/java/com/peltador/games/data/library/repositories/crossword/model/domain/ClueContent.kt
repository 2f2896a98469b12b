package com.peltador.games.data.library.repositories.crossword.model.domain

/** Renderable clue; every variant carries a plain-text form. */
sealed interface ClueContent {
  /**
   * Every variant supplies this, so callers can read it without matching on the variant.
   */
  val plainText: String

  data class Image(
      override val plainText: String,
      val imageUrl: String,
      val altText: String?,
  ) : ClueContent

  data class Text(override val plainText: String, val formattedHtml: String?) : ClueContent
}
