/*
 * Wraps one toggleable value as a UserPrivacyDirective for data-processing consent, read and
 * written by its companion Moshi adapter.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ShowDataProcessingConsentUiPrivacyDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
  /**
   * Passes the same value into the public consent directive.
   */
  internal override fun toPublic(): PurrShowDataProcessingConsentDirective =
      PurrShowDataProcessingConsentDirective(value)
}
