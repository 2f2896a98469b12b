package com.peltador.games.features.home.models

/**
 * Lock states of a game section: the current puzzle's and the past puzzles'.
 */
data class PuzzlesAvailability(
    val current: PuzzlesLockState,
    val past: PuzzlesLockState,
) {
    companion object {
        fun unlocked(): PuzzlesAvailability = PuzzlesAvailability(PuzzlesLockState.AVAILABLE, PuzzlesLockState.AVAILABLE)

        fun locked(): PuzzlesAvailability = PuzzlesAvailability(PuzzlesLockState.LOCKED, PuzzlesLockState.LOCKED)

        fun defaultAvailability(): PuzzlesAvailability = unlocked()
    }
}

/** True when the current or the past puzzles are in [state]. */
fun PuzzlesAvailability.hasLockState(state: PuzzlesLockState): Boolean = current == state || past == state
