/*
 * Carries a true/false directive value, which toPublic passes unchanged into a
 * PurrLoadGPPDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrLoadGPPDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue
import com.squareup.moshi.JsonClass

/**
 * Because value is non-null, JSON lacking "value" cannot be parsed into this class.
 */
@JsonClass(generateAdapter = true)
data class LoadGPPDirective(val value: TrueFalseDirectiveValue) : UserPrivacyDirective() {
    override fun toPublic(): PurrPrivacyDirective = PurrLoadGPPDirective(value)
}
