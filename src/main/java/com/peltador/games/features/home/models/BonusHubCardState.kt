package com.peltador.games.features.home.models

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgress

/** How far the player is through the current bonus drop. */
enum class BonusHubCardProgressStatus {
    NotStarted,
    Started,
    InProgress,
    Completed
}

/** The copy under the bonus hub card's title. */
sealed interface BonusHubCardBody {
    data class Res(@StringRes val resId: Int) : BonusHubCardBody

    /** A format string; the card parses it as markdown when isMarkdown is set. */
    data class Formatted(
        @StringRes val resId: Int,
        val args: List<Any> = emptyList(),
        val isMarkdown: Boolean = true,
    ) : BonusHubCardBody {
        val formatArgs: List<Any> get() = args
    }

    /** "N puzzles solved", parsed as HTML by the card. */
    data class Plural(val puzzlesSolved: Int) : BonusHubCardBody {
        @PluralsRes val resId: Int = R.plurals.bonus_card_puzzles_solved
        val quantity: Int get() = puzzlesSolved
        val formatArgs: List<Any> get() = listOf(puzzlesSolved)
    }
}

/** The bottom line of the card: a "new puzzles" label or a call to action. */
sealed interface BonusHubCardFooter {
    data object NewPuzzlesLabel : BonusHubCardFooter

    data class Cta(@StringRes val resId: Int) : BonusHubCardFooter
}

/** What the card shows at its end side. */
sealed interface BonusHubCardAccessory {
    data class FullRibbon(val isNewDrop: Boolean, val isBonusHubSubscriber: Boolean) : BonusHubCardAccessory {
        fun isNew(): Boolean = isNewDrop

        fun isNonSubscriber(): Boolean = !isBonusHubSubscriber
    }

    data class HalfMast(val progress: BonusProgress?, val isNew: Boolean) : BonusHubCardAccessory

    data class ProgressTile(val progress: BonusProgress, val status: BonusHubCardProgressStatus) : BonusHubCardAccessory
}

/** The state of the bonus hub card on the home screen, as BonusHubHomeSectionBuilder picks it. */
sealed interface BonusHubCardState {
    val body: BonusHubCardBody
    val footer: BonusHubCardFooter
    val accessory: BonusHubCardAccessory

    /** Highlighted cards take the bonus hub's highlighted background. */
    val isHighlighted: Boolean get() = false

    /** Wednesday's fresh drop; isBonusHubSubscriber is set for a new drop and highlights the card. */
    data class FreshDrop(
        override val body: BonusHubCardBody,
        override val footer: BonusHubCardFooter,
        override val accessory: BonusHubCardAccessory,
        val isBonusHubSubscriber: Boolean,
    ) : BonusHubCardState {
        override val isHighlighted: Boolean get() = isBonusHubSubscriber
    }

    /** A subscriber's first look at the bonus hub. */
    data class FirstTimeView(
        override val body: BonusHubCardBody,
        override val accessory: BonusHubCardAccessory,
        override val footer: BonusHubCardFooter = BonusHubCardFooter.Cta(R.string.bonus_sub_solve_cta),
    ) : BonusHubCardState

    data class InProgress(
        override val body: BonusHubCardBody,
        override val footer: BonusHubCardFooter,
        override val accessory: BonusHubCardAccessory,
    ) : BonusHubCardState

    /** The subscriber's card outside the drop day when progress is not shown. */
    data class Legacy(
        override val body: BonusHubCardBody,
        override val footer: BonusHubCardFooter,
        override val accessory: BonusHubCardAccessory =
            BonusHubCardAccessory.FullRibbon(isNewDrop = false, isBonusHubSubscriber = true),
    ) : BonusHubCardState

    /** isWideSummary: on Wednesdays the summary takes the card's full width. */
    data class NonSubscriber(
        override val body: BonusHubCardBody,
        override val footer: BonusHubCardFooter,
        val isWideSummary: Boolean,
        override val accessory: BonusHubCardAccessory =
            BonusHubCardAccessory.FullRibbon(isNewDrop = false, isBonusHubSubscriber = false),
    ) : BonusHubCardState
}

/** Whether the full ribbon is drawn in its non-subscriber form (it then animates). */
fun BonusHubCardState.ribbonState(): Boolean = this is BonusHubCardState.NonSubscriber

/** Whether the card announces a new drop (analytics tells "new-drop" from "bau" by it). */
fun isNewDrop(state: BonusHubCardState): Boolean = when (val accessory = state.accessory) {
    is BonusHubCardAccessory.FullRibbon -> accessory.isNew()
    is BonusHubCardAccessory.HalfMast -> accessory.isNew
    is BonusHubCardAccessory.ProgressTile -> false
}
