package com.peltador.crossword.navigation

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PrintDate
import com.peltador.crossword.PuzzleReference
import com.peltador.crossword.navigation.iterate.IterateSurveyType
import com.peltador.crossword.navigation.welcomemoment.PuzzleWelcomeLaunchSource

/**
 * Builds route strings; they must match the patterns registered in the navigation graph.
 */
object Routes {
    fun packsRoute(crosswordType: CrosswordType): String {
        // Exhaustive when over CrosswordType, so a new type fails to compile until it gets a
        // route.
        return when (crosswordType) {
            CrosswordType.DAILY -> "daily_packs"
            CrosswordType.MINI -> "mini_packs"
        }
    }

    fun archiveRoute(crosswordType: CrosswordType): String {
        return when (crosswordType) {
            CrosswordType.DAILY -> "daily_archive"
            CrosswordType.MINI -> "mini_archive"
        }
    }

    /**
     * The route string is matched against a destination's route to pick the Subauth action.
     */
    enum class Subauth(val route: String) {
        LOGIN("subauth-login"),
    }

    internal object Connections {
        internal object Args
    }

    internal object SpellingBee {
        fun spellingBeeRoute(printDate: PrintDate): String {
            // Today maps to the bare route; Archive appends the date as a path segment.
            return when (printDate) {
                is PrintDate.Archive -> "spellingBee/${printDate.date}"
                is PrintDate.Today -> "spellingBee"
            }
        }

        internal object PastPuzzleArgs
    }

    internal object Wordle {
        fun wordleRoute(printDate: PrintDate): String {
            return when (printDate) {
                is PrintDate.Archive -> "wordle/${printDate.date}"
                is PrintDate.Today -> "wordle"
            }
        }

        internal object PastPuzzleArgs
    }

    internal object WelcomeMoment {
        internal object RouteByTypeAndDate
        internal object RouteById

        fun welcomeMomentRoute(
            puzzleReference: PuzzleReference,
            launchSource: PuzzleWelcomeLaunchSource
        ): String {
            // Id routes have one path segment, while date-and-type routes have two, type first.
            val routeBase = when (puzzleReference) {
                is PuzzleReference.Id -> {
                    "welcome-moment/${puzzleReference.id}"
                }
                is PuzzleReference.PublishDateAndType -> {
                    "welcome-moment/${puzzleReference.crosswordType}/${puzzleReference.publishDate}"
                }
            }
            // Launch source is sent as the enum name, so renaming a constant changes the query
            // value.
            return "$routeBase?launch_source=${launchSource.name}"
        }
    }

    object Iterate {
        internal fun surveyRoute(iterateSurveyType: IterateSurveyType.Navigable): String {
            // Only Navigable survey types have a route, so non-navigable types cannot be passed
            // here.
            return "survey/${iterateSurveyType.route}"
        }
    }

    object Packs {
        internal object PackDetailsArgs
        fun packDetailsRoute(id: String): String {
            return "pack_details/$id"
        }
    }
}
