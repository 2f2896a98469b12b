/*
 * Holds one toggle value read from JSON by its Moshi adapter and converts it, through toPublic,
 * into a PurrTCFUIDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.peltador.android.subauth.core.purr.directive.PurrTCFUIDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowTCFUIDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    /**
     * The declared return is the PurrPrivacyDirective base type, not the concrete class.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrTCFUIDirective(value)
}
