package com.peltador.games.features.home.models

import com.peltador.games.common.Game
import com.peltador.games.integrations.subauth.EntitlementStatus

internal object GameAvailabilityCalculator {

    /**
     * Order matters here. The free trial wins over a subscription, and a missing-entitlement
     * callback comes before the default locks. Returns null only if that callback does.
     */
    fun availabilityFor(
        game: Game,
        status: EntitlementStatus,
        onMissingEntitlement: (() -> PuzzlesAvailability)?,
    ): PuzzlesAvailability? = when {
        // This when lists every game with no else branch, so a new Game must be placed here before
        // the code builds.
        status.isInFreeTrial() -> when (game) {
            Game.WORDLE,
            Game.SPELLING_BEE,
            Game.VERTEX,
            Game.SUDOKU,
            Game.INTERIM_CROSSWORD,
            Game.LETTER_BOXED,
            -> PuzzlesAvailability(
                PuzzlesLockState.FREE_TRIAL_UNLOCKED,
                PuzzlesLockState.FREE_TRIAL_UNLOCKED,
            )

            // For these games the current puzzle stays available, and only the second state is
            // unlocked by the trial.
            Game.MINI,
            Game.CONNECTIONS,
            Game.TILES,
            -> PuzzlesAvailability(
                PuzzlesLockState.AVAILABLE,
                PuzzlesLockState.FREE_TRIAL_UNLOCKED,
            )

            Game.CROSSFLOW,
            Game.CROSSPLAY,
            -> PuzzlesAvailability.unlocked()
        }

        status.isSubscribed() -> PuzzlesAvailability.unlocked()

        onMissingEntitlement != null -> onMissingEntitlement()

        else -> when (game) {
            // Without any entitlement, these games keep the first state available and lock the
            // second, while every other game is fully locked.
            Game.MINI, Game.CONNECTIONS, Game.TILES, Game.CROSSFLOW, Game.CROSSPLAY -> PuzzlesAvailability(
                PuzzlesLockState.AVAILABLE,
                PuzzlesLockState.LOCKED,
            )

            else -> PuzzlesAvailability.locked()
        }
    }
}
