/*
 * Holds a DataProcessingPreferenceDirectiveValue read from JSON and turns it into the public
 * data-processing preference directive. Unlike the consent and California directives, its value is
 * not a toggleable value.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowDataProcessingPreferenceUiPrivacyDirective(
    val value: DataProcessingPreferenceDirectiveValue
) : UserPrivacyDirective() {
    /**
     * Passes the stored value unchanged into PurrShowDataProcessingPreferenceDirective.
     */
    override fun toPublic() =
        PurrShowDataProcessingPreferenceDirective(
            value = value,
        )
}
