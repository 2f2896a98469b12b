/*
 * Maps each BonusGameVariant, and for crosswords its BonusGameType, to a theme colour and a
 * drawable, and picks a progress-aware icon for a puzzle. progressFor looks up a BonusPuzzle's
 * progress in a map by its state key, and progressIconRes uses that progress to choose between the
 * variant's plain icon and a finished icon. Every when here is an exhaustive expression with no
 * else branch, so adding a variant or game type breaks compilation until each mapping is extended.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameType
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleProgress
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleStateKey
import com.peltador.games.data.library.repositories.bonus.models.toBonusPuzzleStateKey
import com.peltador.games.designsystem.theme.GamesTheme

// region BonusGameVariant UI helpers
@Composable
internal fun BonusGameVariant.variantColor(): Color {
    // Reads the colour from the theme, so this can only be called from composition.
    val gameColors = GamesTheme.extendedColors.gameColors
    return when (this) {
        BonusGameVariant.WordleInOne -> gameColors.wordle
        BonusGameVariant.Connections -> gameColors.connections
        is BonusGameVariant.Strands -> gameColors.strands
        is BonusGameVariant.Crossword ->
            when (this.type) {
                // Only the mini gets its own colour; the daily, bonus, midi and UNKNOWN types all
                // share the crossword colour.
                BonusGameType.CROSSWORD_MINI -> gameColors.mini
                BonusGameType.CROSSWORD_DAILY,
                BonusGameType.CROSSWORD_BONUS,
                BonusGameType.UNKNOWN,
                BonusGameType.CROSSWORD_MIDI,
                -> gameColors.crossword
            }
        is BonusGameVariant.Unknown -> gameColors.neutral
    }
}

/**
 * Non-composable counterpart of variantColor; Unknown variants fall back to the daily crossword
 * icon, just like the non-mini crossword types.
 */
internal fun BonusGameVariant.variantIconRes(): Int =
    when (this) {
        BonusGameVariant.WordleInOne -> R.drawable.ic_wordle
        BonusGameVariant.Connections -> R.drawable.ic_connections
        is BonusGameVariant.Strands -> R.drawable.ic_strands
        is BonusGameVariant.Crossword ->
            when (this.type) {
                BonusGameType.CROSSWORD_MINI -> R.drawable.ic_crossword_mini
                BonusGameType.CROSSWORD_DAILY,
                BonusGameType.CROSSWORD_BONUS,
                BonusGameType.UNKNOWN,
                BonusGameType.CROSSWORD_MIDI,
                -> R.drawable.ic_crossword_daily
            }
        is BonusGameVariant.Unknown -> R.drawable.ic_crossword_daily
    }

/**
 * Progress is Unknown both when the puzzle has no state key, because toBonusPuzzleStateKey
 * returned null, and when the map has no entry for that key, so callers cannot tell these two
 * cases apart.
 */
internal fun BonusPuzzle.progressFor(map: Map<BonusPuzzleStateKey, BonusPuzzleProgress>): BonusPuzzleProgress =
    toBonusPuzzleStateKey()?.let { map[it] } ?: BonusPuzzleProgress.Unknown

internal fun BonusGameVariant.progressIconRes(progress: BonusPuzzleProgress): Int {
    // Lost counts as finished alongside Completed, so any other progress, Unknown included, keeps
    // the variant's ordinary icon.
    val isSolved = progress is BonusPuzzleProgress.Completed || progress is BonusPuzzleProgress.Lost
    if (!isSolved) return variantIconRes()
    return when (this) {
        BonusGameVariant.WordleInOne -> R.drawable.ic_wordle_progress_win
        // Connections is the only variant with a separate loss icon; for WordleInOne, Strands and
        // crosswords, a Lost result shows the same icon as Completed.
        BonusGameVariant.Connections ->
            if (progress is BonusPuzzleProgress.Lost) R.drawable.ic_connections_loss else R.drawable.ic_connections_win
        is BonusGameVariant.Strands -> R.drawable.ic_strands_win
        is BonusGameVariant.Crossword ->
            when (this.type) {
                // Unlike variantIconRes, the midi gets its own finished icon here, while UNKNOWN
                // shares the daily one.
                BonusGameType.CROSSWORD_DAILY,
                BonusGameType.CROSSWORD_BONUS,
                BonusGameType.UNKNOWN,
                -> R.drawable.ic_crossword_daily_blue_star
                BonusGameType.CROSSWORD_MINI -> R.drawable.ic_crossword_mini_blue_star
                BonusGameType.CROSSWORD_MIDI -> R.drawable.ic_crossword_midi_blue_star
            }
        is BonusGameVariant.Unknown -> variantIconRes()
    }
}
// endregion
