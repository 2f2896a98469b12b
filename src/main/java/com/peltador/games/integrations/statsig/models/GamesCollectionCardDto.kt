package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

/**
 * The feed card of a collection; blank subscriber fields fall back to the general ones.
 */
@Serializable
internal data class GamesCollectionCardDto(
  val title: String = "",
  val description: String = "",
  val cta: String = "",
  val subscriberTitle: String = "",
  val subscriberDescription: String = "",
  val subscriberCta: String = "",
  val icon: GamesCollectionIconDto = GamesCollectionIconDto.empty,
)
