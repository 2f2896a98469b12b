/*
 * Holds a badge's text and visibility; missing JSON keys give empty, hidden text.
 */
package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeDetailsData(
    val text: String = "",
    val isVisible: Boolean = false,
)
