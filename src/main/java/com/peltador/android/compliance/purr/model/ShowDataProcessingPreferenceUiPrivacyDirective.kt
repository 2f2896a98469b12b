/*
 * Wraps a DataProcessingPreferenceDirectiveValue, rather than a toggleable one, as a
 * UserPrivacyDirective and converts it to the public preference directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ShowDataProcessingPreferenceUiPrivacyDirective(
    val value: DataProcessingPreferenceDirectiveValue
) : UserPrivacyDirective() {
  /**
   * The value goes unchanged into the public directive's constructor.
   */
  internal override fun toPublic(): PurrShowDataProcessingPreferenceDirective =
      PurrShowDataProcessingPreferenceDirective(value)
}
