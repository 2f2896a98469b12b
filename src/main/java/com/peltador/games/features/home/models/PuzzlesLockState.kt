package com.peltador.games.features.home.models

/**
 * Whether a game's puzzles can be opened: freely, only thanks to a free trial or the Crossword
 * Family Week promotion, or not at all.
 */
enum class PuzzlesLockState {
    AVAILABLE,
    LOCKED,
    FREE_TRIAL_UNLOCKED,
    CROSSWORD_FAMILY_WEEK_UNLOCKED,
}
