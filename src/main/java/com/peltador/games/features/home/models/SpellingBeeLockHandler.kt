/*
 * Turns subscription status and the rank reached on the large Spelling Bee card into a
 * PuzzlesAvailability. Subscription is checked first, then the rank level is compared against
 * maxRank.
 */
package com.peltador.games.features.home.models

import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressSummary
import com.peltador.games.integrations.subauth.EntitlementStatus

class SpellingBeeLockHandler(private val maxRank: SpellingBeeRank) {
    fun availabilityFor(
        entitlementStatus: EntitlementStatus,
        largeCardProgress: SpellingBeeProgress?
    ): PuzzlesAvailability {
        // When progress is null, the EMPTY summary is used, and its rank decides the result.
        val progress = largeCardProgress?.progressSummary ?: SpellingBeeProgressSummary.EMPTY
        return when {
            entitlementStatus.isSubscribed -> {
                PuzzlesAvailability.unlocked()
            }

            // For example, rank level 3 with a maxRank level of 5 gives the mixed state, while
            // level 5 or above falls through to locked.
            progress.rank.level < maxRank.level -> {
                PuzzlesAvailability(PuzzlesLockState.AVAILABLE, PuzzlesLockState.LOCKED)
            }

            else -> {
                PuzzlesAvailability.locked()
            }
        }
    }
}
