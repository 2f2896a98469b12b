package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class UserPrivacyPrefsValue(
  public val rawValue: String,
) {
  OPT_IN("OPT_IN"),
  OPT_OUT("OPT_OUT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("UserPrivacyPrefsValue", listOf("OPT_IN", "OPT_OUT"))

    public fun knownEntries(): List<UserPrivacyPrefsValue> = listOf(OPT_IN, OPT_OUT)

    /**
     * Returns the [UserPrivacyPrefsValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): UserPrivacyPrefsValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
