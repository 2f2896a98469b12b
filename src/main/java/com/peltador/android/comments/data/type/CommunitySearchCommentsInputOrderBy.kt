package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The order of comment search results. A value this client does not know reads as UNKNOWN__.
 */
enum class CommunitySearchCommentsInputOrderBy(
  val rawValue: String,
) {
  CREATED_AT("CREATED_AT"),
  RECOMMENDED_COUNT("RECOMMENDED_COUNT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommunitySearchCommentsInputOrderBy", listOf("CREATED_AT", "RECOMMENDED_COUNT"))

    fun safeValueOf(rawValue: String): CommunitySearchCommentsInputOrderBy = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
