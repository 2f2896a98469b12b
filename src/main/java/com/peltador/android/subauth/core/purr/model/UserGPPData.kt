package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

/**
 * The user's GPP consent: the encoded GPP string and the per-section values for the mobile SDK.
 */
@JsonClass(generateAdapter = true)
data class UserGPPData(
    val encodedString: String,
    val mobileData: Map<String, Any?>,
)
