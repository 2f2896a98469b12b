/*
 * Holds light and dark icon strings that default to empty, with a shared empty instance for
 * fallback defaults.
 */
package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

@Serializable
internal data class GamesCollectionIconDto(
  val light: String = "",
  val dark: String = "",
) {
  companion object {
    val empty = GamesCollectionIconDto()
  }
}
