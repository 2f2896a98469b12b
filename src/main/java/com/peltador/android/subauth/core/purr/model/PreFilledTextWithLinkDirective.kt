/*
 * Directive holding a FirstPartyDirectiveValue, and toPublic re-wraps that same value as a
 * PurrPreFilledTextWithLinkDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrPreFilledTextWithLinkDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreFilledTextWithLinkDirective(
    val value: FirstPartyDirectiveValue
): UserPrivacyDirective() {
    /**
     * No conversion happens here: the public directive receives the identical value instance.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrPreFilledTextWithLinkDirective(value)
}
