/*
 * Value for one puzzle, linked to its pack through packId.
 */
package com.peltador.games.data.library.repositories.packs

data class PackPuzzle(
  val id: Int,
  val packId: String,
  val title: String,
  val author: String,
)
