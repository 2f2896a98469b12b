/*
 * Decodes a note whose content and spoiler flag are required; a missing platform list becomes
 * empty.
 */
package com.peltador.games.data.library.repositories.crossword.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CrosswordV8Note(
  val content: String,
  val spoiler: Boolean,
  val platform: List<String> = emptyList()
)
