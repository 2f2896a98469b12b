package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class UserPrivacyPrefsKind(
  public val rawValue: String,
) {
  REGI("REGI"),
  AGENT("AGENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("UserPrivacyPrefsKind", listOf("REGI", "AGENT"))

    public fun knownEntries(): List<UserPrivacyPrefsKind> = listOf(REGI, AGENT)

    /**
     * Returns the [UserPrivacyPrefsKind] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): UserPrivacyPrefsKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
