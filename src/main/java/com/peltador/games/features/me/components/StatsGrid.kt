/*
 * Measures every stat item in one subcomposition pass and arranges them in a grid whose column
 * count depends on orientation and on the widest item. Each column gets an equal share of the
 * width, each row is as tall as its tallest item, and displayName supplies the English label for
 * each stat kind.
 */
package com.peltador.games.features.me.components

import android.content.res.Configuration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints

import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription

/**
 * Stats grid that lays out each stat value with its description in rows.
 */
@Composable
internal fun StatsGrid(
    stats: List<Pair<StatDataValue, StatDescription>>,
    modifier: Modifier,
) {
    // Early return for no stats
    if (stats.isEmpty()) return
    val configuration = LocalConfiguration.current
    SubcomposeLayout(modifier) { constraints ->
        val measurables = stats.mapIndexed { index, (value, description) ->
            subcompose(index) {
                // Slots are keyed by index, and first() takes the single Column that StatItem
                // emits as its root.
                StatItem(
                    statValue = value,
                    label = description.displayName(),
                    iconResId = null,
                    fontSize = GamesTheme.extendedTypography.statValue.textStyle.fontSize,
                    isDisabled = false,
                    modifier = Modifier,
                )
            }.first()
        }
        // Landscape keeps every stat on one row; otherwise as many columns as the widest stat allows
        val columns = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            stats.size
        } else {
            // coerceAtLeast(1) prevents division by zero, and the quotient is clamped to at least
            // one column and at most one per stat. With maxWidth 1000 and widest 300 there are 3
            // columns; a widest of 1200 gives 0, raised to 1.
            val widest = measurables.maxOf { it.maxIntrinsicWidth(constraints.maxHeight) }.coerceAtLeast(1)
            (constraints.maxWidth / widest).coerceIn(1, stats.size)
        }
        // Integer division: 1000 px over 3 columns gives 333 px each, leaving 1 px unused at the
        // end of each row.
        val itemWidth = constraints.maxWidth / columns
        // Every item is measured at exactly the column width, then split into rows; 5 stats in 3
        // columns give rows of 3 and 2, with the gap of the short row at its end.
        val rows = measurables
            .map { it.measure(Constraints.fixedWidth(itemWidth)) }
            .chunked(columns)
        // The total height is the sum of each row's tallest item, matching the y steps used while
        // placing.
        val height = rows.sumOf { row -> row.maxOf { it.height } }
        layout(constraints.maxWidth, height) {
            var y = 0
            // placeRelative mirrors the x positions in right-to-left layouts.
            rows.forEach { row ->
                row.forEachIndexed { column, placeable ->
                    placeable.placeRelative(column * itemWidth, y)
                }
                y += row.maxOf { it.height }
            }
        }
    }
}

/**
 * Fixed English labels for each StatDescription value; StatItem title-cases them again, which
 * leaves these unchanged.
 */
internal fun StatDescription.displayName(): String = when (this) {
    StatDescription.PUZZLES_SOLVED -> "Puzzles Solved"
    StatDescription.SOLVE_RATE -> "Solve Rate"
    StatDescription.CURRENT_STREAK -> "Current Streak"
    StatDescription.LONGEST_STREAK -> "Longest Streak"
    StatDescription.PUZZLES_PLAYED -> "Puzzles Played"
    StatDescription.WIN_RATE -> "Win Rate"
    StatDescription.MAX_STREAK -> "Max Streak"
    StatDescription.PERFECT_PUZZLES -> "Perfect Puzzles"
    StatDescription.PURPLE_FIRST -> "Purple First"
    StatDescription.WORDS -> "Words"
    StatDescription.PANGRAMS -> "Pangrams"
    StatDescription.GENIUSES -> "Geniuses"
    StatDescription.QUEEN_BEES -> "Queen Bees"
    StatDescription.LONGEST_WORD -> "Longest Word"
    StatDescription.SPANGRAM_FIRST -> "Spangram First"
    StatDescription.SOLVED_WITHOUT_HINTS -> "Solved Without Hints"
}
