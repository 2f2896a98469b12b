/*
 * Display-name screen that uses layout `i`; everything else comes from its base.
 */
package com.peltador.crossword.features.leaderboard.view

import com.peltador.crossword.features.leaderboard.R

internal class DisplayNameFragment : AbstractDisplayNameFragment() {
    override fun getLayoutResId(): Int = R.layout.i
}
