/*
 * Builds Spelling Bee card text from the rank, whether answers were revealed, and whether the
 * player subscribes. The progress text shows the rank, marked when revealed, and the description
 * either describes the rank or asks for a subscription.
 */
package com.peltador.games.features.home.models.progress

import androidx.compose.runtime.Composable
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.common.describeRank

data class SpellingBeeGameProgress(
    private val puzzleId: Int,
    val rank: SpellingBeeRank,
    val isRevealed: Boolean,
    private val isSubscriber: Boolean,
) : GameProgress() {
    @Composable
    override fun progressText(): String? =
        if (isRevealed) {
            // A revealed puzzle that was never played has no progress text; an unrevealed one
            // still shows the rank's raw value, even for UNPLAYED.
            if (rank == SpellingBeeRank.UNPLAYED) {
                null
            } else {
                "Revealed at ${rank.rawValue}"
            }
        } else {
            rank.rawValue
        }

    // Non-subscribers who reach Solid are asked to subscribe instead of seeing the rank description
    @Composable
    override fun descriptionText(): String =
        if (isSubscriber.not() && rank.level >= SpellingBeeRank.SOLID.level) {
            "You reached *Solid*. Subscribe to keep playing."
        } else {
            // Subscribers, and anyone ranked below Solid, get the rank's own description.
            rank.describeRank()
        }
}
