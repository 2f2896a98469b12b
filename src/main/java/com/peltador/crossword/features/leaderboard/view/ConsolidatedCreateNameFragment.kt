/*
 * Display-name screen that uses layout `h` and inherits all behavior from its base.
 */
package com.peltador.crossword.features.leaderboard.view

import com.peltador.crossword.features.leaderboard.R

internal class ConsolidatedCreateNameFragment : AbstractDisplayNameFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.h
    }
}
