/*
 * Moshi-serializable directive that holds a ToggleableDirectiveValue. Its toPublic passes that
 * value into PurrShowLimitSensitivePIUiDirective, giving callers a public form of the internal
 * model.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowLimitSensitivePIUiDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    /**
     * The return type is narrowed to the concrete public directive rather than
     * PurrPrivacyDirective.
     */
    override fun toPublic(): PurrShowLimitSensitivePIUiDirective =
        PurrShowLimitSensitivePIUiDirective(value)
}
