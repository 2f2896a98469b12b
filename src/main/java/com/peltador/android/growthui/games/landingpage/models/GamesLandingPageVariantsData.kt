package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonClass

/**
 * A games landing page config with variants: the page of each variant name, and the default page
 * for a variant it does not name.
 */
@JsonClass(generateAdapter = true)
data class GamesLandingPageVariantsData(
    val defaultData: GamesLandingPageData? = null,
    val variants: Map<String, GamesLandingPageData>? = null,
)
