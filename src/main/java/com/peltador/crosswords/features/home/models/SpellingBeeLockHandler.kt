package com.peltador.crosswords.features.home.models

import com.peltador.games.common.SpellingBeeRank
import com.peltador.crossword.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.crossword.data.library.repositories.progress.spellingbee.SpellingBeeProgressSummary
import com.peltador.games.integrations.subauth.EntitlementStatus

/**
 * Decides Spelling Bee access from subscription status and today's rank compared with maxRank.
 */
class SpellingBeeLockHandler(private val maxRank: SpellingBeeRank) {
    fun availabilityFor(
        entitlementStatus: EntitlementStatus,
        largeCardProgress: SpellingBeeProgress?
    ): Availability {
        // Missing progress counts as the EMPTY summary, which is then compared like any other
        // rank.
        val progress = largeCardProgress?.progressSummary ?: SpellingBeeProgressSummary.EMPTY
        return when {
            // Subscription is checked first, so subscribers are never locked whatever their rank.
            entitlementStatus.isSubscribed -> {
                Availability.AllAvailable
            }

            // Below maxRank, only past puzzles stay locked; reaching maxRank or above locks
            // everything.
            progress.rank.level < maxRank.level -> {
                Availability.OnlyPastPuzzlesLocked
            }

            else -> {
                Availability.AllLocked
            }
        }
    }
}
