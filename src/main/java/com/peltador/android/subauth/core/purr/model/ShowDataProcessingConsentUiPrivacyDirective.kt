/*
 * Carries one toggleable value for the data-processing consent UI and maps it to the public
 * consent directive.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowDataProcessingConsentUiPrivacyDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    /**
     * Builds the public directive around the same value, with nothing converted.
     */
    override fun toPublic() =
        PurrShowDataProcessingConsentDirective(
            value = value,
        )
}
