/*
 * Decides whether a game's puzzle for a chosen date can be opened, needs a subscription, or is
 * unavailable. checkPlayability sends today's date through the paywall rule and sends other dates
 * through the Spelling Bee window or a plain subscriber check. Subscription state is the first
 * value of subauthDataProvider.isSubscriber.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import javax.inject.Inject

import com.peltador.games.common.publishing.PuzzlePublishingRule
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityResult.NotPlayable
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityResult.PlayPuzzle
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityResult.SubscribeToPlay
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.first

internal class PlayAvailabilityUseCase @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
) {
    private suspend fun getSpellingBeePlayability(selectedDate: LocalDate): PlayAvailabilityResult {
        // Spelling Bee can be played from the Monday of last week through today, if subscribed
        val twoWeeksAgo = LocalDate.now().minusWeeks(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val startSpellingBeeDate = twoWeeksAgo.atStartOfDay(PuzzlePublishingRule.zone).plusHours(3)
        val endSpellingBeeDate = LocalDate.now().atStartOfDay(PuzzlePublishingRule.zone).plusHours(3)

        // All three times get the same 03:00 offset in PuzzlePublishingRule.zone, so the inclusive
        // range test acts as a date comparison, and dates after today fall outside it.
        val selectedPuzzleDate = selectedDate.atStartOfDay(PuzzlePublishingRule.zone).plusHours(3)
        if (selectedPuzzleDate !in startSpellingBeeDate..endSpellingBeeDate) return NotPlayable

        return if (subauthDataProvider.isSubscriber.first()) PlayPuzzle else SubscribeToPlay
    }

    private suspend fun shouldPaywallTodaysPuzzle(gameType: LeaderboardGameType): Boolean {
        val isSubscriber = subauthDataProvider.isSubscriber.first()
        val isMiniOrMidi = gameType == LeaderboardGameType.MINI || gameType == LeaderboardGameType.MIDI
        val shouldPaywallToday = !isSubscriber && isMiniOrMidi

        // Non-subscribers lose free access only to today's Mini and Midi puzzles, and the
        // CrosswordFamilyWeek flag lifts even that.
        return shouldPaywallToday && !FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek)
    }

    suspend fun checkPlayability(selectedDate: LocalDate, gameType: LeaderboardGameType): PlayAvailabilityResult {
        // Any date other than today lands here, whether past or future. Games other than Spelling
        // Bee have no date window and depend only on subscription.
        if (selectedDate != LocalDate.now()) {
            if (gameType == LeaderboardGameType.SPELLING_BEE) return getSpellingBeePlayability(selectedDate)
            return if (subauthDataProvider.isSubscriber.first()) PlayPuzzle else SubscribeToPlay
        }

        return if (shouldPaywallTodaysPuzzle(gameType)) SubscribeToPlay else PlayPuzzle
    }
}
