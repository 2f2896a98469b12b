/*
 * Carries one toggleable value for showing California notices and maps it to the public directive
 * type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowCaliforniaNoticesUiDirective(
    val value: ToggleableDirectiveValue
) : UserPrivacyDirective() {
    /**
     * The stored value is passed straight to the public directive's constructor.
     */
    override fun toPublic() =
        PurrShowCaliforniaNoticesUiDirective(value = value)
}
