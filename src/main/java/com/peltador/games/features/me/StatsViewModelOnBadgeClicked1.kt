package com.peltador.games.features.me

import androidx.appcompat.app.AppCompatDelegate
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.theme.isDarkMode
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.models.SelectedGameData
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.UrlArgument
import com.peltador.games.navigation.iterate.IterateSurveyType

/**
 * Handles badge click events in the Stats screen.
 *
 * When a badge is clicked, this handler:
 * 1. Tracks the badge click for the selected game
 * 2. Resolves the badge details URL via statsBadgeUseCase
 * 3. Navigates to the badge details screen, then to the badge detail survey
 */
internal class StatsViewModelOnBadgeClicked(
    private val badge: Badge,
) {
    /**
     * Any failure along the way (unsupported game, tracking error, URL lookup error) ends the
     * handler quietly with no navigation sent.
     */
    suspend operator fun invoke(viewModel: StatsViewModel) {
        // Convert SelectedGameData to BadgesGameType and track the click
        val gameTypeResult =
            runCatching {
                val gameType =
                    when (viewModel.selectedGameData.value) {
                        SelectedGameData.Connections -> BadgesGameType.CONNECTIONS
                        is SelectedGameData.Crossword -> error("Crossword doesn't support badges")
                        SelectedGameData.SpellingBee -> BadgesGameType.SPELLING_BEE
                        SelectedGameData.Wordle -> BadgesGameType.WORDLE
                        SelectedGameData.Strands -> BadgesGameType.STRANDS
                        // A non-local return from inside runCatching exits invoke itself, so with
                        // no game selected nothing is tracked or sent.
                        null -> return
                    }
                // Tracking happens before the URL lookup, so a click is recorded even when
                // resolving the URL later fails.
                viewModel.trackBadgeClick(gameType, badge)
                gameType
            }

        // Resolve badge URL
        val badgeUrlResult =
            gameTypeResult.mapCatching { gameType ->
                // Determine if we're in night mode at this click point
                val isNightMode =
                    AppCompatDelegate.getDefaultNightMode().let { nightMode ->
                        when (nightMode) {
                            AppCompatDelegate.MODE_NIGHT_YES -> true
                            AppCompatDelegate.MODE_NIGHT_NO -> false
                            // Only when following the system is the view model's uiMode consulted;
                            // any other mode falls through to light.
                            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                            -> {
                                // Check Configuration for current night mode
                                val uiMode = viewModel.uiMode
                                isDarkMode(uiMode)
                            }
                            else -> false
                        }
                    }

                // getOrThrow turns a failed lookup into a failure of mapCatching, which the
                // getOrElse below handles.
                viewModel.statsBadgeUseCase
                    .getBadgeDetailUrl(
                        badge.id,
                        gameType,
                        badge is Badge.Earned,
                        isNightMode,
                    ).getOrThrow()
            }
        val badgeUrl = badgeUrlResult.getOrElse { return }

        // The details screen is sent before the survey route, so the survey is queued on top of
        // it.
        viewModel.navigationChannel.send(
            SingleEvent.NavigationEvent(
                "badge_details?url=" + UrlArgument.encode(badgeUrl),
            ),
        )

        // Offer survey for badge detail view
        viewModel.navigationChannel.send(
            SingleEvent.NavigationEvent(
                Routes.Iterate
                    .route(IterateSurveyType.OpenBadgeDetail),
            ),
        )
    }
}
