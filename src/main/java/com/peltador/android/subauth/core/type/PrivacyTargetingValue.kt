package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class PrivacyTargetingValue(
  public val rawValue: String,
) {
  ALLOWED("ALLOWED"),
  DISALLOWED("DISALLOWED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PrivacyTargetingValue", listOf("ALLOWED", "DISALLOWED"))

    public fun knownEntries(): List<PrivacyTargetingValue> = listOf(ALLOWED, DISALLOWED)

    /**
     * Returns the [PrivacyTargetingValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PrivacyTargetingValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
