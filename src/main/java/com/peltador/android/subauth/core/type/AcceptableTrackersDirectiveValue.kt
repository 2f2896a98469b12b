package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class AcceptableTrackersDirectiveValue(
  public val rawValue: String,
) {
  CONTROLLERS("CONTROLLERS"),
  PROCESSORS("PROCESSORS"),
  ESSENTIALS("ESSENTIALS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AcceptableTrackersDirectiveValue", listOf("CONTROLLERS", "PROCESSORS", "ESSENTIALS"))

    public fun knownEntries(): List<AcceptableTrackersDirectiveValue> = listOf(CONTROLLERS, PROCESSORS, ESSENTIALS)

    /**
     * Returns the [AcceptableTrackersDirectiveValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): AcceptableTrackersDirectiveValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
