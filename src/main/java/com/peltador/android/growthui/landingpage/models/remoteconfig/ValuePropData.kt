/*
 * Moshi-mapped holder of title, text and icon strings, each optional in JSON.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ValuePropData(
    val title: String = "",
    val text: String = "",
    val icon: String = ""
)
