package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Which comments of a work a page lists. A value this client does not know reads as UNKNOWN__.
 */
enum class CommunityCommentView(
  val rawValue: String,
) {
  ALL("ALL"),
  NYT_PICKS("NYT_PICKS"),
  NYT_REPLIES("NYT_REPLIES"),
  READER_PICKS("READER_PICKS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommunityCommentView", listOf("ALL", "NYT_PICKS", "NYT_REPLIES", "READER_PICKS"))

    fun safeValueOf(rawValue: String): CommunityCommentView = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
