/*
 * Every field lacks a default, so decoding needs each key, with colorHex read from "color", while
 * defaults offers an inactive fallback instance.
 */
package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HybridGameConfig(
  val active: Boolean,
  val name: String,
  val iconPath: String,
  @SerialName("color")
  val colorHex: String,
  val subtitle: String,
  val hybridPath: String,
) {
  companion object {
    // Inactive config with every text field empty.
    val defaults = HybridGameConfig(false, "", "", "", "", "")
  }
}
