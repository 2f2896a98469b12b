/*
 * Builds the home screen's crossword archive card in Jetpack Compose. ArchiveButton is the entry
 * point: a clickable Card that stacks a header (ArchiveCard), a row of weekday labels
 * (WeekdayLabels) and a row of date cells with dividers (ArchiveRow). The label row and the cell
 * row each give every entry of the same puzzles list one fixed-width column, with weight(1f) gaps
 * between consecutive columns. Because of that, labels sit above their dates only when both rows
 * get the same list and cellColumnWidth. Null entries still take a column but draw no label or
 * icon, and dividers light up from the streak date set passed down by ArchiveButton.
 */
package com.peltador.games.features.home.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.toNytTextStyle
import com.peltador.games.designsystem.withFontSize
import com.peltador.games.designsystem.withLineHeightAlignment
import com.peltador.games.designsystem.withMinScale
import com.peltador.games.designsystem.components.home.animatedClickable
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

const val archiveCardStartIndex: Int = 0

private val archivePreviewDate: LocalDate = LocalDate.of(2026, 3, 23)

/**
 * Draws only the header row. The full-width Box lets Alignment.TopCenter center that row
 * horizontally on the card.
 */
@Composable
fun ArchiveCard(modifier: Modifier) {
    val density = LocalDensity.current
    // Icon size follows the card title's font size, and with it the user's font scale. For
    // example, a 20sp title at font scale 1 converts to 20dp, giving a 14dp icon.
    val iconSize = with(density) {
        GamesTheme.extendedTypography.cardTitle.textStyle.fontSize.toDp() * 0.7f
    }
    // alignBy's lambda must return an Int pixel offset, so the size is rounded to pixels. The
    // icon's alignment line therefore sits at its bottom edge.
    val iconSizeRound = with(density) { iconSize.roundToPx() }
    val fontScaleMod = LocalConfiguration.current.fontScale
    // The chevron is not in the alignBy group, so the Row's CenterVertically places it. It is then
    // nudged down by 2.5dp per unit of font scale, for example 3.25dp at 1.3x.
    val navigationIconOffset = (2.5f * fontScaleMod).dp

    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Top-centered "Archive" header: archive icon, label and chevron in one row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = GamesTheme.dimensions.paddingSmall)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_archive_large_card),
                contentDescription = null,
                modifier = Modifier
                    // the icon's bottom edge sits on the label's first baseline
                    .alignBy { iconSizeRound }
                    .size(iconSize),
                colorFilter = ColorFilter.tint(GamesTheme.extendedColors.content.primary)
            )
            // The label's first baseline is the line that the archive icon's bottom edge is
            // matched to.
            Text(
                text = stringResource(R.string.archive),
                style = GamesTheme.extendedTypography.cardTitle,
                color = GamesTheme.extendedColors.content.primary,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .alignBy(FirstBaseline)
            )
            Image(
                painter = painterResource(R.drawable.ic_navigation_card_chevron),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = navigationIconOffset)
                    .size(iconSize),
                colorFilter = ColorFilter.tint(GamesTheme.extendedColors.content.primary)

            )
        }


    }
}

/**
 * Date cells row with thin divider lines in the gaps between consecutive cells.
 * Divider is lit when both adjacent cells are in the streak.
 */
@Composable
fun ArchiveRow(
    puzzles: ArrayList<PastPuzzle?>,
    streakDatesSet: Set<LocalDate>,
    cellColumnWidth: Float,
    modifier: Modifier,
) {
    // The dividers carry weight(1f), so they split whatever width the fixed-width cells leave
    // over. This spreads the cells evenly across the card.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // For n entries this emits n cells and n-1 dividers, one divider between each consecutive
        // pair.
        puzzles.forEachIndexed { index, puzzle ->
            PuzzleDateCell(puzzle = puzzle, widthDp = cellColumnWidth)
            if (index < puzzles.size - 1) {
                // Because index < size - 1, both lookups stay in range, and getOrNull yields null
                // only for null entries. A null entry or a missing date on either side leaves the
                // divider unlit. For example, Monday and Tuesday both in streakDatesSet light
                // their divider, but a null Wednesday leaves both of its neighbouring dividers
                // dark.
                val prevDate = puzzles.getOrNull(index)?.printDate?.date
                val nextDate = puzzles.getOrNull(index + 1)?.printDate?.date
                val isLit = prevDate != null && nextDate != null &&
                    streakDatesSet.contains(prevDate) &&
                    streakDatesSet.contains(nextDate)
                ArchiveDivider(
                    isLit = isLit,
                    dateStickerWidth = cellColumnWidth,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Weekday labels row (MON, TUE, ...) sharing the same fixed-width columns as the date cells
 * with flexible spacers between them, so each label sits directly above its date.
 */
@Composable
fun WeekdayLabels(
    puzzles: ArrayList<PastPuzzle?>,
    cellColumnWidth: Float,
    modifier: Modifier = Modifier,
) {
    // Font scale picks the label form. Below 1.15 the archive_day_* strings are used, from 1.15 up
    // to 1.3 the two_letter strings, and from 1.3 upward the narrow display name in the default
    // locale. For example, at 1.2 Monday shows archive_day_two_letter_mon.
    val mod = LocalConfiguration.current.fontScale

    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each label is exactly cellColumnWidth wide, with a weight(1f) spacer between labels.
        // This mirrors ArchiveRow's cell-and-divider layout, so every label lines up over its
        // cell.
        puzzles.forEachIndexed { index, puzzle ->
            val weekdayText: String = if (mod < 1.3f) {
                // below 1.3x, show abbreviated weekday
                val longForm: Boolean = mod >= 1.15f
                val dayOfWeek: DayOfWeek? = puzzle?.printDate?.date?.dayOfWeek

                when (dayOfWeek) {
                    DayOfWeek.MONDAY -> {
                        if (longForm)
                            stringResource(R.string.archive_day_two_letter_mon)
                        else
                            stringResource(R.string.archive_day_mon)
                    }
                    DayOfWeek.TUESDAY -> {
                        if (longForm)
                            stringResource(R.string.archive_day_two_letter_tue)
                        else
                            stringResource(R.string.archive_day_tue)
                    }
                    DayOfWeek.WEDNESDAY -> {
                        if (longForm)
                            stringResource(R.string.archive_day_two_letter_wed)
                        else
                            stringResource(R.string.archive_day_wed)
                    }
                    DayOfWeek.THURSDAY -> {
                        if (longForm)
                            stringResource(R.string.archive_day_two_letter_thu)
                        else
                            stringResource(R.string.archive_day_thu)
                    }
                    DayOfWeek.FRIDAY -> {
                        if (longForm)
                            stringResource(R.string.archive_day_two_letter_fri)
                        else
                            stringResource(R.string.archive_day_fri)
                    }
                    DayOfWeek.SATURDAY -> {
                        if (longForm)
                            stringResource(R.string.archive_day_two_letter_sat)
                        else
                            stringResource(R.string.archive_day_sat)
                    }
                    DayOfWeek.SUNDAY -> {
                        if (longForm)
                            stringResource(R.string.archive_day_two_letter_sun)
                        else
                            stringResource(R.string.archive_day_sun)
                    }
                    // A null puzzle or a null date gives an empty string. The Text still takes the
                    // full column width, so the labels after it stay aligned.
                    null -> {
                        ""
                    }
                }
            }
            else {
                // at 1.3x and above, use narrow weekday
                puzzle?.printDate?.date?.dayOfWeek?.getDisplayName(TextStyle.NARROW, Locale.getDefault()) ?: ""
            }
            Text(
                text = weekdayText,
                style = GamesTheme.extendedTypography.dayLabel.toNytTextStyle()
                    .withLineHeightAlignment(LineHeightStyle.Alignment.Top),
                textAlign = TextAlign.Center,
                color = subtleTextColor(),
                modifier = Modifier.width(cellColumnWidth.dp)
            )
            // Spacers go only between labels and never after the last one, matching the n-1
            // dividers in ArchiveRow.
            if (index < puzzles.size - 1) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Per-puzzle cell: game icon above day number.
 */
@Composable
fun PuzzleDateCell(
    puzzle: PastPuzzle?,
    widthDp: Float,
    modifier: Modifier = Modifier
) {
    // crossword progress gets no per-cell description
    val progressContentDescription = puzzle?.progress
        ?.takeIf { it !is CrosswordGameProgress }
        ?.accessibilityDescription()

    // mergeDescendants = false keeps this description separate from its children. Cells with
    // crossword progress, or with a null puzzle, get an empty description.
    Column(
        modifier = modifier
            .width(widthDp.dp)
            .semantics(
                mergeDescendants = false,
            ) {
                contentDescription = progressContentDescription ?: ""
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For a null puzzle the Column has no children, so it only holds a widthDp-wide slot that
        // keeps the neighbouring columns in place.
        if (puzzle != null) {
            // The icon is a square as wide as the column. ArchiveDivider relies on that square
            // height to center itself.
            displayIcon(progress = puzzle.progress, modifier = Modifier.size((widthDp).dp))

            // Completed puzzles show their day number in the subtle color, while unfinished ones
            // use the primary content color.
            Text(
                text = puzzle.printDate.date?.dayOfMonth?.toString() ?: "",
                color = if(puzzle.progress.isCompleted()) subtleTextColor() else GamesTheme.extendedColors.content.primary,
                textAlign = TextAlign.Center,
                style = GamesTheme.extendedTypography.dayNumber
                    .toNytTextStyle()
                    .withFontSize(10.sp)
                    .withMinScale(1.3),
                modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 2.dp)
            )
        }
    }
}

/**
 * Entry point for the card. The same puzzles list and cellColumnWidth go to both WeekdayLabels and
 * ArchiveRow so their columns match.
 */
@Composable
fun ArchiveButton(
    crosswordItem: Game,
    puzzles: ArrayList<PastPuzzle?>,
    cellColumnWidth: Float,
    modifier: Modifier,
    prevArchiveDates: Set<LocalDate>,
    cornerRadius: Float = GamesTheme.dimensions.archiveCornerRadius.value,
    onClick: () -> Unit
) {
    // The base description is formatted with the game's name and the archive label.
    val baseContentDescription = stringResource(id = R.string.game_section_button_description,
        gameName(crosswordItem),
        stringResource(id = R.string.archive)
    )

    // Null entries are dropped, so the counts cover only real puzzles. For example, 7 slots with 2
    // nulls and 3 completed pass 3 and 5 to the progress string.
    val puzzleArray = puzzles.filterNotNull()

    // Appends the solved count to the base description
    val cardDescription = if (puzzleArray.isNotEmpty()) {
        val solvedCount = puzzleArray.count { it.progress.isCompleted() }
        val progressDescription = stringResource(
            R.string.archive_card_progress_description,
            solvedCount, puzzleArray.size)

        "$baseContentDescription. $progressDescription"
    } else {
        // With no non-null puzzles, the card reads only the base description.
        baseContentDescription
    }

    // clearAndSetSemantics replaces all descendant semantics. Screen readers therefore hear only
    // cardDescription, not the per-cell descriptions, and the accessibility click action calls the
    // same onClick and returns true as handled.
    Card(
        modifier = modifier
            .animatedClickable(shape = GamesTheme.extendedShapes.card, onClick = onClick)
            .clearAndSetSemantics {
                contentDescription = cardDescription
                this.onClick {
                    onClick()
                    true
                }
            },
        shape = GamesTheme.extendedShapes.card,
        backgroundColor = gameColor(crosswordItem)
    ) {
        // cornerRadius is taken as a dp count, and half of it becomes the horizontal inset. For
        // example, a radius of 16 gives 8dp of side padding.
        Column(
            modifier = Modifier.padding(
                horizontal = cornerRadius.dp / 2,
                vertical = GamesTheme.dimensions.paddingSmall
            )
        ) {
            // Order matters: header first, then the labels, then the cells, so each label sits
            // above its date.
            ArchiveCard(modifier = Modifier)
            WeekdayLabels(puzzles = puzzles, cellColumnWidth = cellColumnWidth)
            ArchiveRow(
                puzzles = puzzles,
                streakDatesSet = prevArchiveDates,
                cellColumnWidth = cellColumnWidth,
                modifier = Modifier
            )
        }
    }
}

/**
 * Top padding is half the gap between the cell width and the divider height. For example, a 32dp
 * cell and a 2dp divider give 15dp of padding, which puts the line level with the middle of the
 * icon.
 */
@Composable
fun ArchiveDivider(
    isLit: Boolean,
    dateStickerWidth: Float,
    modifier: Modifier,
) {
    // vertically centered on the date cell's icon
    Box(
        modifier = modifier
            .clearAndSetSemantics { }
            .padding(top = (dateStickerWidth.dp - GamesTheme.dimensions.archiveDividerHeight) / 2)
            .height(GamesTheme.dimensions.archiveDividerHeight)
    ) {
        // An unlit divider is an empty box of the same size, so lighting a streak never shifts the
        // layout. clearAndSetSemantics with an empty block also keeps dividers out of
        // accessibility.
        if (isLit) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(GamesTheme.dimensions.archiveDividerHeight)
                    .background(GamesTheme.colors.streakHighlight, RectangleShape)
            )
        }
    }
}

/**
 * Horizontal fade from transparent to [color], twice [fadeWidth] wide.
 */
@Composable
fun ArchiveEdgeFade(
    color: Color,
    fadeWidth: Float,
    modifier: Modifier,
) {
    // The strip is 2 × fadeWidth wide. It is fully transparent at its start and reaches full color
    // at 75% of its width. For example, fadeWidth 12 gives a 24dp strip that is opaque over its
    // last 6dp.
    Box(
        modifier = modifier
            .width((2f * fadeWidth).dp)
            .background(
                Brush.horizontalGradient(
                    0f to color.copy(alpha = 0f),
                    0.75f to color,
                    1f to color
                )
            )
    )
}

/**
 * Primary content color at the theme's subtle opacity. It is shared by the weekday labels and the
 * completed day numbers.
 */
@Composable
fun subtleTextColor(): Color =
    GamesTheme.extendedColors.content.primary.copy(alpha = GamesTheme.extendedColors.opacity.subtle)
