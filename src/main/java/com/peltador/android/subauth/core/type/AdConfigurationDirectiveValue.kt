package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class AdConfigurationDirectiveValue(
  public val rawValue: String,
) {
  FULL("FULL"),
  RDP("RDP"),
  NPA("NPA"),
  ADLUCE("ADLUCE"),
  ADLUCE_SOCRATES("ADLUCE_SOCRATES"),
  LTD("LTD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AdConfigurationDirectiveValue", listOf("FULL", "RDP", "NPA", "ADLUCE", "ADLUCE_SOCRATES", "LTD"))

    public fun knownEntries(): List<AdConfigurationDirectiveValue> = listOf(FULL, RDP, NPA, ADLUCE, ADLUCE_SOCRATES, LTD)

    /**
     * Returns the [AdConfigurationDirectiveValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): AdConfigurationDirectiveValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
