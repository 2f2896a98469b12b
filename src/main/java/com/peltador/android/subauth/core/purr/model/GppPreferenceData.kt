/*
 * Wraps nullable UserGPPData, so the whole GPP block may be absent.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GppPreferenceData(val userGPPData: UserGPPData?)
