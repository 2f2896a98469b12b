package com.peltador.games.features.me.models

/**
 * What a stat cell counts; StatsGrid gives each its English label.
 */
enum class StatDescription {
    PUZZLES_SOLVED,
    SOLVE_RATE,
    CURRENT_STREAK,
    LONGEST_STREAK,
    PUZZLES_PLAYED,
    WIN_RATE,
    MAX_STREAK,
    PERFECT_PUZZLES,
    PURPLE_FIRST,
    WORDS,
    PANGRAMS,
    GENIUSES,
    QUEEN_BEES,
    LONGEST_WORD,
    SPANGRAM_FIRST,
    SOLVED_WITHOUT_HINTS,
}
