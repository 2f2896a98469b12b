/*
 * Holds one AdConfiguration value as a user privacy directive that Moshi can deserialize with a
 * generated adapter, and toPublic wraps that same value in the public
 * PurrAdvertisingConfigurationDirectiveV2 type.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdConfigurationDirectiveV2(val value: AdConfiguration) : UserPrivacyDirective() {

    internal override fun toPublic(): PurrAdvertisingConfigurationDirectiveV2 =
            PurrAdvertisingConfigurationDirectiveV2(value)
}
