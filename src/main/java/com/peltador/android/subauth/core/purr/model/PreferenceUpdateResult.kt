/*
 * Bundles privacy directives, the user privacy preference and GPP data, each allowed to be null.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PreferenceUpdateResult(
    val privacyDirectives: PrivacyDirectives?,
    val preferences: UserPrivacyPreference?,
    val gppPreferenceData: GppPreferenceData?
)
