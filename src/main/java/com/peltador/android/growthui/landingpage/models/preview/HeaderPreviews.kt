/*
 * Holds fixed icon lists and header models used as preview sample data. The offer previews in this
 * package pick them by name, pairing the product icon strip with the unlimited play header and the
 * logo strip with the two headers that have no image.
 */
package com.peltador.android.growthui.landingpage.models.preview

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.Icon

/**
 * Each Icon pairs a content description with a drawable resource, and the icons are listed in this
 * order.
 */
val productIcons : ImmutableList<Icon> = ImmutableList(listOf(
    Icon("Spelling Bee Icon", R.drawable.ic_product_landing_spelling_bee),
    Icon("Connections Icon", R.drawable.ic_product_landing_connections),
    Icon("Wordle Icon", R.drawable.ic_product_landing_wordle),
    Icon("Crossword Icon", R.drawable.ic_product_landing_crossword),
    Icon("Mini Icon", R.drawable.ic_product_landing_mini),
    Icon("Strands Icon", R.drawable.ic_product_landing_strands),
    Icon("Sudoku Icon", R.drawable.ic_product_landing_sudoku),
    Icon("Tiles Icon", R.drawable.ic_product_landing_tiles),
    Icon("Letterboxed Icon", R.drawable.ic_product_landing_letterboxed)
))

val logoIcons : ImmutableList<Icon> = ImmutableList(listOf(
    Icon("News Logo", R.drawable.ic_logo_news),
    Icon("Games Logo", R.drawable.ic_logo_games),
    Icon("Cooking Logo", R.drawable.ic_logo_cooking),
    Icon("Wirecutter Logo", R.drawable.ic_logo_wirecutter),
    Icon("The Athletic Logo", R.drawable.ic_logo_athletic)
))

/**
 * The third argument is empty here, while the unlimited access header below fills it with a
 * supporting line.
 */
val unlimitedPlayHeader : Header = Header(
    "Subscribe for Unlimited Play",
    R.drawable.games_logo,
    ""
)

val unlimitedAccessHeader : Header = Header(
    "Subscribe for Unlimited Access",
    R.drawable.games_logo,
    "Everything Daily Ledger offers, including Games."
)

/**
 * The null image leaves this header without the games logo used above, and the \n in the title
 * forces a line break.
 */
val accessEverythingHeader : Header = Header(
    "Access everything\nDaily Ledger has to offer.",
    null,
    subHeader = "You may cancel at any time."
)

val getUnlimitedHeader : Header = Header(
    "Get unlimited access to all of Daily Ledger.",
    null,
    subHeader = "News, Games, Cooking, Audio, Wirecutter and The Athletic. Cancel anytime."
)
