/*
 * Pairs two PackMeta lists: packs purchased and packs still available.
 */
package com.peltador.games.data.library.repositories.packs

import com.peltador.games.data.library.networking.models.pack.PackMeta

data class Packs(
  val purchasedPacks: List<PackMeta>,
  val availablePacks: List<PackMeta>,
)
