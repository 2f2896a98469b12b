package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonClass

/** One value proposition of the All Access package; a missing key falls back to empty text. */
@JsonClass(generateAdapter = true)
data class AllAccessValuePropData(
    val title: String = "",
    val subtitle: String = "",
    val icon: String = "",
)
