/*
 * Provides sample icon lists and headers for previews, built from drawable resources and fixed
 * strings. The icon lists are wrapped in ImmutableList. Each header sets a title, an optional
 * image and a subtitle.
 */
package com.peltador.android.growthui.common.models.preview

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.Icon

/**
 * Serves as the icons of the StandAlone product in allProducts.
 */
val productIcons = ImmutableList(
    listOf(
        Icon("Spelling Bee Icon", R.drawable.ic_product_landing_spelling_bee),
        Icon("Wordle Icon", R.drawable.ic_product_landing_wordle),
        Icon("Crossword Icon", R.drawable.ic_product_landing_crossword),
        Icon("Mini Icon", R.drawable.ic_product_landing_mini),
        Icon("Sudoku Icon", R.drawable.ic_product_landing_sudoku),
        Icon("Tiles Icon", R.drawable.ic_product_landing_tiles),
    )
)


/**
 * Serves as the icons of the single product in gamesProducts.
 */
val logoIcons = ImmutableList(
    listOf(
        Icon("News Logo", R.drawable.ic_logo_news),
        Icon("Games Logo", R.drawable.ic_logo_games),
        Icon("Cooking Logo", R.drawable.ic_logo_cooking),
        Icon("Wirecutter Logo", R.drawable.ic_logo_wirecutter),
        Icon("The Athletic Logo", R.drawable.ic_logo_athletic),
    )
)

/**
 * The subtitle is an empty string rather than omitted text.
 */
val unlimitedPlayHeader = Header(
    title = "Subscribe for Unlimited Play",
    image = R.drawable.games_logo,
    subtitle = ""
)

val unlimitedAccessHeader = Header(
    title = "Subscribe for Unlimited Access",
    image = R.drawable.games_logo,
    subtitle = "Everything The Times offers, including Games."
)

/**
 * This is the only header here with a null image, and its title has a newline, so it spans two
 * lines.
 */
val accessEverythingHeader = Header(
    title = "Access everything\nThe Times has to offer.",
    image = null,
    subtitle = "You may cancel at any time."
)
