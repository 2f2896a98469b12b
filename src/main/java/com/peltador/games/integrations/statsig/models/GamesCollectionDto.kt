package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

/**
 * One collection of the Statsig collections config; flightStart and flightEnd are ISO instants.
 */
@Serializable
internal data class GamesCollectionDto(
  val id: String = "",
  val theme: String = "",
  val description: String = "",
  val completedCollectionDescription: String = "",
  val isSponsored: Boolean = false,
  val flightStart: String = "",
  val flightEnd: String = "",
  val icon: GamesCollectionIconDto = GamesCollectionIconDto.empty,
  val feedCard: GamesCollectionCardDto? = null,
  val endScreen: GamesCollectionEndScreenDto? = null,
  val games: List<GamesCollectionGameDto> = emptyList(),
)
