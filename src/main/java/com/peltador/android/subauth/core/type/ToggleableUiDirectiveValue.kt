package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class ToggleableUiDirectiveValue(
  public val rawValue: String,
) {
  HIDE("HIDE"),
  SHOW("SHOW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ToggleableUiDirectiveValue", listOf("HIDE", "SHOW"))

    public fun knownEntries(): List<ToggleableUiDirectiveValue> = listOf(HIDE, SHOW)

    /**
     * Returns the [ToggleableUiDirectiveValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ToggleableUiDirectiveValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
