package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class ShowDataSaleOptOutUiPrivacyDirectiveValueV2(
  public val rawValue: String,
) {
  HIDE("HIDE"),
  SHOW("SHOW"),
  SHOW_OPTED_OUT("SHOW_OPTED_OUT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ShowDataSaleOptOutUiPrivacyDirectiveValueV2", listOf("HIDE", "SHOW", "SHOW_OPTED_OUT"))

    public fun knownEntries(): List<ShowDataSaleOptOutUiPrivacyDirectiveValueV2> = listOf(HIDE, SHOW, SHOW_OPTED_OUT)

    /**
     * Returns the [ShowDataSaleOptOutUiPrivacyDirectiveValueV2] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ShowDataSaleOptOutUiPrivacyDirectiveValueV2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
