package com.peltador.games.common

import java.io.Serializable

/**
 * Data to capture where the user is coming from
 */
data class GamesReferringSourceData(
  val type: String,
  val detail: String,
  val messageId: String?,
  val campaignId: String?,
) : Serializable {

  companion object {
    /**
     * Keep this value fixed while the serialized form stays compatible, so stored instances still
     * deserialize.
     */
    private const val serialVersionUID: Long = 1
  }
}
