package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Why a reader flags a comment. A value this client does not know reads as UNKNOWN__.
 */
enum class FlagLabel(
  val rawValue: String,
) {
  ABUSIVE("ABUSIVE"),
  INFLAMMATORY("INFLAMMATORY"),
  OFF_TOPIC("OFF_TOPIC"),
  PERSONAL_ATTACK("PERSONAL_ATTACK"),
  SPAM("SPAM"),
  VULGAR("VULGAR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FlagLabel", listOf("ABUSIVE", "INFLAMMATORY", "OFF_TOPIC", "PERSONAL_ATTACK", "SPAM", "VULGAR"))

    fun safeValueOf(rawValue: String): FlagLabel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
