/*
 * Holds the privacy directives together with the TCF and GPP preference data from one query; Moshi
 * generates its JSON adapter.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class QueryPrivacyDirectivesResult(
    val privacyDirectives: PrivacyDirectives,
    val tcfPreferenceData: TcfPreferenceData,
    val gppPreferenceData: GppPreferenceData,
)
