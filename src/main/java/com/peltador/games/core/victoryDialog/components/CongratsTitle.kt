package com.peltador.games.core.victoryDialog.components

/** The title of the Midi victory screen, in the order of its precedence (the screen maps it to its text). */
enum class CongratsTitle { FIRST_SOLVE, GOLDEN_WEEK, PERFECT_WEEK, CURRENT_STREAK, GREAT_START, CONGRATULATIONS }
