/*
 * Holds a fixed lookup from landing-page product icon names to drawable resource ids. getIcons
 * returns that same map, so callers look icons up by name and get null for any name not listed.
 */
package com.peltador.crosswordlib.landingpage.components

import com.peltador.crosswordlib.R

/**
 * Top-level constants.
 */
object Const {
    private val landingIcons = mapOf(
        "ic_product_landing_spelling_bee" to R.drawable.R,
        "ic_product_landing_wordle" to R.drawable.U,
        "ic_product_landing_connections" to R.drawable.N,
        "ic_product_landing_crossword" to R.drawable.O,
        "ic_product_landing_mini" to R.drawable.Q,
        "ic_product_landing_vertex" to R.drawable.T,
        "ic_product_landing_tiles" to R.drawable.S,
        "ic_product_landing_sudoku" to R.drawable.X,
        "ic_product_landing_letterboxed" to R.drawable.P
    )

    fun getIcons() = landingIcons
}
