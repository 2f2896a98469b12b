@file:JvmName("BrowserPresenterKt")

package com.peltador.crosswordlib.view.puzzlebrowserlist

import com.peltador.games.common.CrosswordType

fun crosswordTypeForWidth(width: Int): CrosswordType {
    return typeForGridWidth(width)
}

// Grids wider than 10 cells are daily puzzles, smaller ones are minis.
private fun typeForGridWidth(width: Int): CrosswordType {
    return when {
        width > 10 -> CrosswordType.DAILY
        else -> CrosswordType.MINI
    }
}
