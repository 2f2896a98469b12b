/*
 * Holds a headline, a subheadline and two column texts, each an empty string when its JSON key is
 * absent.
 */
package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ComparisonValuePropData(
    val headline: String = "",
    val subHeadline: String = "",
    val freeColumn: String = "",
    val gamesColumn: String = "",
)
