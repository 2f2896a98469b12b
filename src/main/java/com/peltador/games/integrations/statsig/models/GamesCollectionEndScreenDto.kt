/*
 * Holds two call-to-action strings and an icon; each falls back to empty when absent from decoded
 * input.
 */
package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

@Serializable
internal data class GamesCollectionEndScreenDto(
  val cta: String = "",
  val subscriberCta: String = "",
  val icon: GamesCollectionIconDto = GamesCollectionIconDto.empty,
)
