package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class DataProcessingPreferenceUiDirectiveValue(
  public val rawValue: String,
) {
  HIDE("HIDE"),
  ALLOW_OPT_OUT("ALLOW_OPT_OUT"),
  ALLOW_OPT_IN("ALLOW_OPT_IN"),
  ALLOW_OPT_IN_OR_OUT("ALLOW_OPT_IN_OR_OUT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DataProcessingPreferenceUiDirectiveValue", listOf("HIDE", "ALLOW_OPT_OUT", "ALLOW_OPT_IN", "ALLOW_OPT_IN_OR_OUT"))

    public fun knownEntries(): List<DataProcessingPreferenceUiDirectiveValue> = listOf(HIDE, ALLOW_OPT_OUT, ALLOW_OPT_IN, ALLOW_OPT_IN_OR_OUT)

    /**
     * Returns the [DataProcessingPreferenceUiDirectiveValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DataProcessingPreferenceUiDirectiveValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
