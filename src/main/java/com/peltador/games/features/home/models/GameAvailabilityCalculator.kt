package com.peltador.games.features.home.models

import com.peltador.games.common.Game
import com.peltador.games.integrations.subauth.EntitlementStatus

internal object GameAvailabilityCalculator {

    /**
     * Order matters here: a subscription unlocks everything, then a missing-entitlement callback
     * comes before the default locks.
     */
    fun availabilityFor(
        game: Game,
        entitlementStatus: EntitlementStatus,
        substituteLockChecker: (() -> PuzzlesAvailability)?,
    ): PuzzlesAvailability = when {
        entitlementStatus.isSubscribed -> PuzzlesAvailability.unlocked()

        substituteLockChecker != null -> substituteLockChecker()

        else -> when (game) {
            // Without any entitlement, these games keep today's puzzle available and lock the
            // past ones, while every other game is fully locked.
            Game.Mini, Game.Connections, Game.Tiles -> PuzzlesAvailability(
                PuzzlesLockState.AVAILABLE,
                PuzzlesLockState.LOCKED,
            )

            else -> PuzzlesAvailability.locked()
        }
    }
}
