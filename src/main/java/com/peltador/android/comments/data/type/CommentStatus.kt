package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether a work takes comments and shows them; the first two take comments. A value this client does not know reads as UNKNOWN__.
 */
enum class CommentStatus(
  val rawValue: String,
) {
  ACCEPT_AND_DISPLAY("ACCEPT_AND_DISPLAY"),
  ACCEPT_NO_DISPLAY("ACCEPT_NO_DISPLAY"),
  NO_ACCEPT_AND_DISPLAY("NO_ACCEPT_AND_DISPLAY"),
  NO_ACCEPT_NO_DISPLAY("NO_ACCEPT_NO_DISPLAY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommentStatus", listOf("ACCEPT_AND_DISPLAY", "ACCEPT_NO_DISPLAY", "NO_ACCEPT_AND_DISPLAY", "NO_ACCEPT_NO_DISPLAY"))

    fun safeValueOf(rawValue: String): CommentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
