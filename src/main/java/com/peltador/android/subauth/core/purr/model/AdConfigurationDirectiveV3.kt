/*
 * Holds one AdConfiguration value as a user privacy directive that Moshi can deserialize, and
 * toPublic wraps that value in the public PurrAdvertisingConfigurationDirectiveV3 type instead of
 * the V2 one.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdConfigurationDirectiveV3(val value: AdConfiguration) : UserPrivacyDirective() {

    internal override fun toPublic(): PurrAdvertisingConfigurationDirectiveV3 =
            PurrAdvertisingConfigurationDirectiveV3(value)
}
