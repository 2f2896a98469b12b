/*
 * Holds one toggle value read from JSON through a generated Moshi adapter and converts it into the
 * public PurrShowLimitSensitivePIUiDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowLimitSensitivePIUiDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    override fun toPublic() = PurrShowLimitSensitivePIUiDirective(value)
}
