package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import java.time.LocalDate
import javax.inject.Inject

/**
 * The Friends tab's events (leaderboard, friends management, invitations), sent on the page in
 * front through [scope].
 */
class FriendsEventSender @Inject constructor(val scope: ET2Scope) {

    /** The leaderboard's games, under the name their events carry. */
    enum class Game(val eventName: String) {
        MINI("mini"),
        SPELLING_BEE("spelling-bee"),
        WORDLE("wordle"),
        CONNECTIONS("connections"),
        MIDI("midi"),
    }

    /** Where a leaderboard date was chosen. */
    enum class DateSelectionSource(val value: String) {
        ARROW("arrow"),
        DATE_PICKER("date-picker"),
    }

    /** The error and loading overlays that the Friends screens report. */
    enum class ErrorType {
        LOADING,
        NETWORK,
        ERROR,
        DATE;

        fun analyticsName(): String = name.lowercase()
    }

    fun sendErrorEvent(errorType: ErrorType) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(name = "error-message", context = errorType.analyticsName(), label = FRIENDS_REGION),
        )
    }

    fun sendDateSelection(game: Game, source: DateSelectionSource) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                label = game.eventName,
                element = EventElement(name = "date-selection", region = FRIENDS_REGION, context = source.value),
            ),
        )
    }

    /**
     * The leaderboard of [game] for [date] was shown: the user's [rank] (null when the user is not
     * on it), the friends who played and all the friends.
     */
    fun sendLeaderboardImpression(
        game: Game,
        rank: String?,
        activeFriends: Int,
        totalFriends: Int,
        date: LocalDate,
    ) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                name = "leaderboard",
                context = formatDateParam(date),
                label = game.eventName,
                region = FRIENDS_REGION,
                meta_data = buildMap {
                    rank?.let { put("rank", it) }
                    put("active_friends", activeFriends)
                    put("total_friends", totalFriends)
                },
            ),
        )
    }

    /** The regi wall's create-account button, in the form of the Me tab's regi wall. */
    fun sendRegiWallCreateAccountClick() {
        sendRegiWallClick("create-account")
    }

    fun sendRegiWallLoginClick() {
        sendRegiWallClick("log-in")
    }

    private fun sendRegiWallClick(elementName: String) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(name = "hardregiwall", element = EventElement(name = elementName, region = FRIENDS_REGION)),
        )
    }

    private companion object {
        const val FRIENDS_REGION = "games-app-friends"
    }
}
