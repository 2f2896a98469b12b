/*
 * Decodes one game entry: absent fields become 0 or empty, and start and end dates may be null.
 */
package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

@Serializable
internal data class GamesCollectionGameDto(
  val id: Int = 0,
  val type: String = "",
  val gameDate: String = "",
  val startDate: String? = null,
  val endDate: String? = null,
)
