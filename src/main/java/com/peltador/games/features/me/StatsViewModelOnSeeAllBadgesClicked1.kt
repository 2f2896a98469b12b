package com.peltador.games.features.me

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.models.toGame
import com.peltador.games.features.me.models.SelectedGameData
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.iterate.IterateSurveyType

/**
 * Handles "view all badges" clicks in the Stats screen.
 *
 * Sends an interaction event, navigates to the badges screen for the selected game,
 * then offers the trophy case survey.
 */
internal class StatsViewModelOnSeeAllBadgesClicked {
    suspend operator fun invoke(viewModel: StatsViewModel) {
        val gameType =
            when (viewModel.selectedGameData.value) {
                // Crossword has no badge type here; unlike badge clicks it is not treated as an
                // error, so navigation still goes ahead with a null game.
                null, is SelectedGameData.Crossword -> null
                SelectedGameData.Connections -> BadgesGameType.CONNECTIONS
                SelectedGameData.SpellingBee -> BadgesGameType.SPELLING_BEE
                SelectedGameData.Wordle -> BadgesGameType.WORDLE
                SelectedGameData.Strands -> BadgesGameType.STRANDS
            }
        // With a null game type the event is still sent, just with no game value in the module.
        val eventGame = gameType.toEventGame()
        viewModel.meEventSender.et2Scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                null,
                null,
                eventGame?.value,
                EventElement("view-all-badges", "games-app-me"),
                null,
                null,
            ),
        )
        // Routes.Badges accepts a null game type, so this runs even when no game or Crossword is
        // selected.
        viewModel.navigationChannel.send(
            SingleEvent.NavigationEvent(Routes.Badges.route(gameType)),
        )
        // The trophy case survey is always offered after the badges navigation, in that order.
        viewModel.navigationChannel.send(
            SingleEvent.NavigationEvent(Routes.Iterate.route(IterateSurveyType.OpenTrophyCase)),
        )
    }
}

private fun BadgesGameType?.toEventGame(): MeEventSender.Game? =
    this?.let {
        StatsViewModel.toMeEventGame(it.toGame())
    }
