/*
 * Lists the main-screen tabs, each with a title string, an icon drawable and a refresh-on-display
 * flag.
 */
package com.peltador.crosswordlib.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.peltador.crosswordlib.R

enum class MainScreenTabs(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val isRefreshOnDisplay: Boolean
) {
    GAMES(R.string.W0, R.drawable.b0, true),
    LEADERBOARD(R.string.X0, R.drawable.c0, true)
}

/**
 * Returns a fresh array in declaration order, GAMES at 0 and LEADERBOARD at 1; the adapter and the
 * page listener both index it by page position.
 */
fun getAllTabs() = MainScreenTabs.values()
