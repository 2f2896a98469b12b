/*
 * Holds a toggle value and a version string read from JSON, and converts both into the public
 * PurrTOSBlockerUIVersionedDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.peltador.android.subauth.core.purr.directive.PurrTOSBlockerUIVersionedDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowTermsOfSaleBlockerUIVersionedDirective(
    val value: ToggleableDirectiveValue,
    val version: String
) : UserPrivacyDirective() {
    /**
     * Both fields go to the public type unchanged and in the same order.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrTOSBlockerUIVersionedDirective(value,
        version)
}
