package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class BooleanDirectiveValue(
  public val rawValue: String,
) {
  TRUE("TRUE"),
  FALSE("FALSE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("BooleanDirectiveValue", listOf("TRUE", "FALSE"))

    public fun knownEntries(): List<BooleanDirectiveValue> = listOf(TRUE, FALSE)

    /**
     * Returns the [BooleanDirectiveValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): BooleanDirectiveValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
