package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class AllowInvitesToDeviceContactsDirectiveValue(
  public val rawValue: String,
) {
  ALL("ALL"),
  NYT_KNOWN("NYT_KNOWN"),
  NONE("NONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AllowInvitesToDeviceContactsDirectiveValue", listOf("ALL", "NYT_KNOWN", "NONE"))

    public fun knownEntries(): List<AllowInvitesToDeviceContactsDirectiveValue> = listOf(ALL, NYT_KNOWN, NONE)

    /**
     * Returns the [AllowInvitesToDeviceContactsDirectiveValue] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): AllowInvitesToDeviceContactsDirectiveValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
