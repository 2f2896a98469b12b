package com.peltador.games.common

/** Represents whether a puzzle has been solved and with what special distinction. */
enum class SolvedState(val value: String) {
    /** Puzzle was not completed. */
    Unsolved(""),

    /** Puzzle was completed, but no special accolade was earned. */
    Blue("Blue"),

    /** Puzzle was completed and earned special distinction, such as a perfect game. */
    Gold("Gold");

    /**
     * Matching ignores case, so "gold" gives Gold; null or unknown text gives Unsolved, as does an
     * empty string.
     */
    companion object {
        /** Creates a [SolvedState] for the given [value], falling back to [SolvedState.Unsolved]
         * if the value is unrecognized. */
        fun fromValue(value: String?): SolvedState =
            values().find { state -> state.value.equals(value, ignoreCase = true) } ?: Unsolved
    }
}
