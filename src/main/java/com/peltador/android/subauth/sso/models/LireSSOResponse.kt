/*
 * Top-level response pairing the credential data with its contract and version metadata.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LireSSOResponse(
    val data: LireSSOData,
    val meta: MetaData
)
