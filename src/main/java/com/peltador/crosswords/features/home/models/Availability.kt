/*
 * Three unlock levels, each flagging whether today's puzzle and past puzzles are locked.
 */
package com.peltador.crosswords.features.home.models

enum class Availability(val todaysPuzzleLocked: Boolean, val pastPuzzlesLocked: Boolean) {
    AllLocked(true, true),
    OnlyPastPuzzlesLocked(false, true),
    AllAvailable(false, false)
}
