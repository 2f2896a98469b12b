/*
 * Derives an Int key for a square from its clue numbers.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.data.library.xwdgame.Square
import com.peltador.games.data.library.xwdgame.acrossClueNumberInt
import com.peltador.games.data.library.xwdgame.downClueNumberInt
import kotlin.math.max

internal object RevealClueNumberKey : Function1<Square, Int> {
    override fun invoke(square: Square): Int {
        // Missing numbers count as 0, so the larger wins: down 3, across 7 gives 7; neither gives
        // 0.
        val downNum = square.downClueNumberInt() ?: 0
        val acrossNum = square.acrossClueNumberInt() ?: 0
        return max(downNum, acrossNum)
    }
}
