/*
 * Matches a nullable clue number by string comparison with the clue's clueNum: 12 matches "12",
 * null never matches.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.data.library.xwdgame.ClueModel

internal class RelatedClueFilter(private val clue: ClueModel) : Function1<Int?, Boolean> {
    override fun invoke(clueNum: Int?): Boolean {
        return clueNum != null && clueNum.toString() == clue.clueNum
    }
}
