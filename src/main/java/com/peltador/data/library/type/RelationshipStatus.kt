package com.peltador.data.library.type

import com.apollographql.apollo.api.EnumType

public enum class RelationshipStatus(
  public val rawValue: String,
) {
  FRIEND("FRIEND"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("RelationshipStatus", listOf("FRIEND"))

    public fun knownEntries(): List<RelationshipStatus> = listOf(FRIEND)

    /**
     * Returns the [RelationshipStatus] that represents the specified [rawValue], or [UNKNOWN__]
     * for a value this client does not know.
     */
    public fun safeValueOf(rawValue: String): RelationshipStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
