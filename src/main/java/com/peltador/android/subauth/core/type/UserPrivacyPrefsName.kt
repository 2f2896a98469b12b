package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class UserPrivacyPrefsName(
  public val rawValue: String,
) {
  CCPA_PREF("CCPA_PREF"),
  GDPR_PREF("GDPR_PREF"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("UserPrivacyPrefsName", listOf("CCPA_PREF", "GDPR_PREF"))

    public fun knownEntries(): List<UserPrivacyPrefsName> = listOf(CCPA_PREF, GDPR_PREF)

    /**
     * Returns the [UserPrivacyPrefsName] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): UserPrivacyPrefsName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
