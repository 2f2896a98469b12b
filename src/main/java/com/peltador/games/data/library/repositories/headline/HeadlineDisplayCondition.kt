/*
 * Rules for showing a headline card: always, or while a game's latest puzzle is unsolved.
 */
package com.peltador.games.data.library.repositories.headline

import com.peltador.games.common.Game

sealed interface HeadlineDisplayCondition {
    data object DisplayAlways : HeadlineDisplayCondition
    data class NotSolvedToday(val game: Game) : HeadlineDisplayCondition
}
