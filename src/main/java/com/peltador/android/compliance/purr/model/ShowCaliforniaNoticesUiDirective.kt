/*
 * Wraps one toggleable value as a UserPrivacyDirective that Moshi reads and writes through its
 * companion JSON adapter.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ShowCaliforniaNoticesUiDirective(
    public val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
  /**
   * Hands the same value, unchanged, to the public directive's constructor.
   */
  internal override fun toPublic(): PurrShowCaliforniaNoticesUiDirective =
      PurrShowCaliforniaNoticesUiDirective(value)
}
