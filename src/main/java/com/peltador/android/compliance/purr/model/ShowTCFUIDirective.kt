/*
 * Moshi-serializable directive that holds a ToggleableDirectiveValue. Its toPublic passes that
 * value into PurrTCFUIDirective, exposing it through the general PurrPrivacyDirective type.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.peltador.android.subauth.core.purr.directive.PurrTCFUIDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowTCFUIDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    override fun toPublic(): PurrPrivacyDirective = PurrTCFUIDirective(value)
}
