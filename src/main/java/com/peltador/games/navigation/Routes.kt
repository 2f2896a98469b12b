/*
 * Builds the route strings and deep-link URIs for games navigation, keeping each fill-in function
 * next to the template or route family it belongs to. Each builder formats its inputs straight
 * into the string, without encoding them. The when expressions over CrosswordType, PrintDate and
 * PuzzleReference are exhaustive, so a new case must be given its own string here.
 */
package com.peltador.games.navigation

import com.peltador.games.common.BadgesGameType
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource

object Routes {
    /**
     * Gives the list route for each type, for example "mini_packs" for MINI;
     * CrosswordFamilyPacks.route delegates here, so both produce the same strings.
     */
    fun packsRoute(crosswordType: CrosswordType): String {
        return when (crosswordType) {
            CrosswordType.DAILY -> "daily_packs"
            CrosswordType.MINI -> "mini_packs"
            CrosswordType.MIDI -> "midi_packs"
        }
    }

    /**
     * The archive counterpart of packsRoute; for example, MIDI gives "midi_archive".
     */
    fun archiveRoute(crosswordType: CrosswordType): String {
        return when (crosswordType) {
            CrosswordType.DAILY -> "daily_archive"
            CrosswordType.MINI -> "mini_archive"
            CrosswordType.MIDI -> "midi_archive"
        }
    }

    /**
     * SubauthDestination picks the entry whose route equals its own, so these strings must equal
     * the routes the destinations are registered under.
     */
    enum class Subauth(val route: String) {
        LOGIN("subauth-login"),
    }

    internal object Connections {
        internal object Args
    }

    internal object SpellingBee {
        /**
         * An archive date D fills the puzzleDate segment, giving "spellingBee/D"; today gives the
         * bare "spellingBee" with no date segment.
         */
        const val route = "spellingBee/{puzzleDate}"

        fun spellingBeeRoute(printDate: PrintDate): String {
            return when (printDate) {
                is PrintDate.Archive -> "spellingBee/${printDate.date}"
                is PrintDate.Today -> "spellingBee"
            }
        }

        internal object PastPuzzleArgs
    }

    internal object Wordle {
        const val route = "wordle/{puzzleDate}"

        /**
         * Has the same shape as spellingBeeRoute: "wordle/D" for an archive date D, and "wordle"
         * for today.
         */
        fun wordleRoute(printDate: PrintDate): String {
            return when (printDate) {
                is PrintDate.Archive -> "wordle/${printDate.date}"
                is PrintDate.Today -> "wordle"
            }
        }

        internal object PastPuzzleArgs
    }

    /**
     * Two templates, one for each way of naming a puzzle, and both carry launch_source as a query
     * argument.
     */
    internal object WelcomeMoment {
        internal object RouteByTypeAndDate {
            const val route = "welcome-moment/{puzzleType}/{publishDate}?launch_source={launch_source}"
        }

        internal object RouteById {
            const val route = "welcome-moment/{puzzleId}?launch_source={launch_source}"
        }

        fun welcomeMomentRoute(
            puzzleReference: PuzzleReference,
            launchSource: PuzzleWelcomeLaunchSource
        ): String {
            // An Id reference fills the RouteById shape, "welcome-moment/<value>"; a type-and-date
            // reference fills the RouteByTypeAndDate shape, "welcome-moment/<type>/<date>".
            val routeBase = when (puzzleReference) {
                is PuzzleReference.Id -> {
                    "welcome-moment/${puzzleReference.value}"
                }
                is PuzzleReference.PublishDateAndType -> {
                    "welcome-moment/${puzzleReference.crosswordType}/${puzzleReference.publishDate}"
                }
            }
            // launch_source carries the enum constant's name, so a source named S appends
            // "?launch_source=S" to either base.
            return "$routeBase?launch_source=${launchSource.name}"
        }
    }

    object Iterate {
        internal fun surveyRoute(iterateSurveyType: IterateSurveyType.Navigable): String {
            return "survey/${iterateSurveyType.routeName}"
        }
    }

    object Packs {
        internal object PackDetailsArgs
        /**
         * The id goes into the path as given; for example, "p7" gives "pack_details/p7".
         */
        fun packDetailsRoute(id: String): String {
            return "pack_details/$id"
        }
    }

    object CrosswordFamilyPacks {
        fun route(crosswordType: CrosswordType): String = packsRoute(crosswordType)
    }

    /**
     * The sponsored collection hub of one collection.
     */
    object Collection {
        /**
         * The collection id becomes the last path segment; for example, "c1" gives
         * "collection/c1".
         */
        fun route(collectionId: String): String = "collection/$collectionId"
    }

    /**
     * Fills "friends?game={game}&date={date}"; with neither value it is the plain "friends" tab.
     */
    object Friends {
        fun route(game: String? = null, date: String? = null): String {
            // Nulls are dropped and the parts keep the game-then-date order, so a null game with
            // date D gives "friends?date=D", and both values give "friends?game=G&date=D".
            val query = listOfNotNull(game?.let { "game=$it" }, date?.let { "date=$it" })
            return if (query.isEmpty()) "friends" else query.joinToString("&", prefix = "friends?")
        }

        /**
         * A deep link such as "nytxwd://friends?game=MIDI&date=2026-01-02", which DeepLinkRouter
         * reads back through its "game" and "date" query parameters.
         */
        fun uriFor(base: String, game: String, date: String?): String =
            if (date == null) "$base?game=$game" else "$base?game=$game&date=$date"
    }

    /**
     * Fills "trophyCase?gameType={gameType}&pendingBadgeId={pendingBadgeId}".
     */
    object Badges {
        /**
         * pendingBadgeId is read only when a gameType is given, so a null gameType with a badge id
         * still yields the plain "trophyCase".
         */
        fun route(gameType: BadgesGameType?, pendingBadgeId: String? = null): String =
            if (gameType == null) {
                // No game: the trophy case opens on its default game.
                "trophyCase"
            } else if (pendingBadgeId == null) {
                "trophyCase?gameType=${gameType.name}"
            } else {
                "trophyCase?gameType=${gameType.name}&pendingBadgeId=$pendingBadgeId"
            }
    }

    /**
     * Deep links that open today's crossword of a type, handled by DeepLinkRouter's "daily",
     * "mini" and "midi" hosts.
     */
    object Crossword {
        /**
         * Exhaustive over CrosswordType, so adding a type requires a new deep link here.
         */
        fun uriFor(crosswordType: CrosswordType): String = when (crosswordType) {
            CrosswordType.DAILY -> "nytxwd://daily"
            CrosswordType.MINI -> "nytxwd://mini"
            CrosswordType.MIDI -> "nytxwd://midi"
        }
    }

    /**
     * Routes that WebLinkRouteFactory opens in the browser.
     */
    enum class Web(val route: String) {
        /**
         * The single entry's route uses a "web/" prefix.
         */
        WORDLE_ARCHIVE_DISCLOSURE_DETAIL("web/wordle-archive-disclosure-detail"),
    }
}
