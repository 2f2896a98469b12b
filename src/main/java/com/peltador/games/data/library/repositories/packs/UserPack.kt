/*
 * Pairs a pack's metadata with the count of its solved puzzles.
 */
package com.peltador.games.data.library.repositories.packs

import com.peltador.games.data.library.networking.models.pack.PackMeta

data class UserPack(
  val pack: PackMeta,
  val puzzlesSolved: Int,
)
