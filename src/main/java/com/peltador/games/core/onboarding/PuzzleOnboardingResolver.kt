/*
 * Decides whether the editor onboarding modal should open for a crossword type. It reads the
 * player's first stats emission, fetching once if there is none, and reads the per-type shown
 * flags in preferences. The modal shows when the player has solved none of that type and it has
 * not been shown yet. It also shows when the stored forced first-play type names this type. The
 * skip flag overrides both cases.
 */
package com.peltador.games.core.onboarding

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.stats.all.StatsRepositoryImpl
import com.peltador.games.data.library.repositories.stats.all.model.domain.hasNoSolvedDailies
import com.peltador.games.data.library.repositories.stats.all.model.domain.hasNoSolvedMidis
import com.peltador.games.data.library.repositories.stats.all.model.domain.hasNoSolvedMinis
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class PuzzleOnboardingResolver @Inject constructor(
    private val statsRepository: StatsRepositoryImpl,
    private val preferences: CrosswordPuzzlePreferences,
) {
    suspend fun shouldShowEditorOnboardingModal(
        type: CrosswordType,
        skipOnboarding: Boolean,
    ): Boolean {
        // This check runs first, so skipping also beats the forced first-play type.
        if (skipOnboarding) return false
        val playerStats = statsRepository.stats.firstOrNull() ?: run {
            // No stats available yet: fetch them once and read again
            statsRepository.fetchStatsBadges()
            statsRepository.stats.firstOrNull()
        }
        val usersHasNoSolvedPuzzle = when (type) {
            // Missing stats count as no solves, so a player whose stats never load is treated as
            // new.
            CrosswordType.DAILY -> playerStats?.hasNoSolvedDailies ?: true
            CrosswordType.MIDI -> playerStats?.hasNoSolvedMidis ?: true
            CrosswordType.MINI -> playerStats?.hasNoSolvedMinis ?: true
        }

        val shownOnboardingForPuzzle = when (type) {
            CrosswordType.DAILY -> preferences.hasShownDailyOnboarding()
            CrosswordType.MIDI -> preferences.hasShownMidiOnboarding()
            CrosswordType.MINI -> preferences.hasShownMiniOnboarding()
        }

        val onboardingNotAlreadyShownAndNoSolvedPuzzles =
            (usersHasNoSolvedPuzzle && !shownOnboardingForPuzzle)

        // The stored string is matched against the enum name, so a stored "MIDI" matches only
        // MIDI.
        val onboardingForFirstPlayTypeNotShown =
            (preferences.getForcedFirstPlayType() == type.name)

        return onboardingNotAlreadyShownAndNoSolvedPuzzles || onboardingForFirstPlayTypeNotShown
    }
}
