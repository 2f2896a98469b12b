package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class EmailMarketingOptInUiDirectiveValue(
  public val rawValue: String,
) {
  CHECKED("CHECKED"),
  UNCHECKED("UNCHECKED"),
  DO_NOT_DISPLAY("DO_NOT_DISPLAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("EmailMarketingOptInUiDirectiveValue", listOf("CHECKED", "UNCHECKED", "DO_NOT_DISPLAY"))

    public fun knownEntries(): List<EmailMarketingOptInUiDirectiveValue> = listOf(CHECKED, UNCHECKED, DO_NOT_DISPLAY)

    /**
     * Returns the [EmailMarketingOptInUiDirectiveValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): EmailMarketingOptInUiDirectiveValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
