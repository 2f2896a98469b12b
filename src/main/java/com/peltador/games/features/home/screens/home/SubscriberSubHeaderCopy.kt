/*
 * Chooses the sub-header line for a subscriber's home screen from a fixed pool, based on the
 * period of day and whether this is a first or return visit. Each pool is shuffled once when the
 * instance is built. subHeaderFor then picks a line by seed, fills in today's weekday name where a
 * line asks for it, and wraps the result as a MarkdownString.
 */
package com.peltador.games.features.home.screens.home

import com.peltador.games.data.library.repositories.userstate.Visit
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.games.common.time.PeriodOfDay

import dagger.hilt.android.scopes.ViewModelScoped

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Picks the subscriber home sub-header line by time of day and visit.
 */
// Scoped to the view model, so the shuffled copy stays the same for its lifetime.
@ViewModelScoped
class SubscriberSubHeaderCopy
    /**
     * Takes no dependencies, so Hilt can build it directly. Each new instance draws its own
     * shuffle.
     */
    @Inject
    constructor() {
        // Lines shown on the first visit ever or the first visit of the day, keyed by period.
        // Every PeriodOfDay used by callers needs an entry here, or subHeaderFor throws.
        val firstVisitCopies: Map<PeriodOfDay, List<String>> =
            mapOf(
                PeriodOfDay.MORNING to
                    listOf(
                        "Choose a puzzle to play",
                        "Dive into today\u2019s puzzles",
                        "Start your day with a solve",
                        "Begin your <day of week> puzzles",
                        "New puzzles are ready for you",
                        "Here\u2019s what\u2019s new to play today",
                        "Begin your day with words or logic.",
                    ).shuffled(),
                PeriodOfDay.AFTERNOON to
                    listOf(
                        "Pick a game and play.",
                        "Enjoy a quick puzzle.",
                        "Here\u2019s what\u2019s new to play today.",
                        "Your puzzles are ready.",
                        "Unpack your <day of week> clues.",
                        "Take a play break.",
                        "Check out today\u2019s puzzles.",
                        "Give today\u2019s puzzles a go.",
                    ).shuffled(),
                PeriodOfDay.EVENING to
                    listOf(
                        "Choose a word or visual game.",
                        "What would you like to play?",
                        "Wrap up the day with these puzzles.",
                        "Here\u2019s what\u2019s new to play.",
                        "Your wind down starts now.",
                        "It\u2019s time to relax. Pick a puzzle.",
                        "Enjoy today\u2019s clues and wordplay.",
                        "Make a match or solve a clue.",
                    ).shuffled(),
            )

        // Lines shown on later visits the same day. They keep the same per-period keying rule as
        // firstVisitCopies.
        val returnVisitCopies: Map<PeriodOfDay, List<String>> =
            mapOf(
                PeriodOfDay.MORNING to
                    listOf(
                        "Your puzzles are waiting.",
                        "Pick up where you left off.",
                        "Ready to work on your streak?",
                        "Played your favorites yet?",
                        "It\u2019s time to zone in again.",
                        "What will you play next?",
                        "Keep up your progress.",
                    ).shuffled(),
                PeriodOfDay.AFTERNOON to
                    listOf(
                        "There\u2019s plenty left to play.",
                        "What\u2019s next on your _play_ list?",
                        "Keep pondering these puzzles.",
                        "What are you in the mood to play?",
                        "Work your solving magic.",
                        "Explore more and play. ",
                        "Dig into your next game.",
                        "Apply your solving skills here.",
                    ).shuffled(),
                PeriodOfDay.EVENING to
                    listOf(
                        "End the evening with a puzzle.",
                        "Your <day of week> puzzles are still up.",
                        "Continue playing your favorites.",
                        "Did you finish these puzzles?",
                        "Work on your next solve.",
                        "Keep honing your skills.",
                        "Wrap up today\u2019s puzzles.",
                    ).shuffled(),
            )

        // Stepping the seed by one walks through the shuffled list in order and wraps at its end.
        // Lines from another pool or period never appear.
        fun subHeaderFor(
            periodOfDay: PeriodOfDay,
            visit: Visit,
            /** Any int cycles through all available lines for the given day */
            seed: Int = 0
        ): MarkdownString {
            // A missing period key yields null from the map lookup, and the elvis turns that into
            // an AssertionError naming the visit and period.
            val options =
                when (visit) {
                    // The when is used as an expression, so adding a new Visit case stops
                    // compilation until it is mapped here.
                    Visit.FirstVisitEver,
                    Visit.FirstVisitOfDay -> firstVisitCopies[periodOfDay]
                    Visit.ReturnVisitOfDay -> returnVisitCopies[periodOfDay]
                } ?: throw AssertionError("Unmapped period for $visit: $periodOfDay")

            // Kotlin's mod keeps the index in 0 until size even for negative seeds. For example,
            // seed -1 with 7 lines gives index 6, and seed 9 with 8 lines gives index 1.
            return options[seed.mod(options.size)].replaceDayOfWeek().markdown()
        }

        // The placeholder is filled at call time from the system-default date. A line can
        // therefore show a different weekday after midnight without rebuilding the instance.
        private fun String.replaceDayOfWeek(): String =
            replace("<day of week>", dayOfWeekFormatter.format(LocalDate.now()))

        // Pattern EEEE gives the full weekday name in the default locale. This property is
        // initialised after the functions above, so subHeaderFor must not be called from an
        // earlier initializer.
        val dayOfWeekFormatter = DateTimeFormatter.ofPattern("EEEE")

        companion object
    }
