/*
 * Holds title, text and icon strings parsed from JSON, each defaulting to empty.
 */
package com.peltador.android.growthui.common.models.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ValuePropData(
    val title: String = "",
    val text: String = "",
    val icon: String = "",
)
