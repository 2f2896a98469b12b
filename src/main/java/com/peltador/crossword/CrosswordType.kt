package com.peltador.crossword

/**
 * Puzzle kinds that, with a publish date, identify a puzzle by date.
 */
enum class CrosswordType {
    DAILY, MINI
}
