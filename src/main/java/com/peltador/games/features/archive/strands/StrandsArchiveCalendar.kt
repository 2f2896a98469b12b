/*
 * Holds the archive screens shared across games. ArchiveCalendarScreen is generic over a game's
 * puzzle state. It lays out the selected month as a Monday-first grid, collects that month's
 * progress from the supplied function, and hands each day to the caller's cell composable. It also
 * shows a month-list dialog when asked. Date choices, whether from the header or the dialog,
 * always go out through onDateSelected as the first day of a month, and the caller decides whether
 * to accept them. The toolbar and Strands icon are small leaf composables used by the archive
 * sheets.
 */
package com.peltador.games.features.archive.strands

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.peltador.crossword.R
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.bottomsheetv2.EmptyBottomSheetTitleBar
import com.peltador.games.designsystem.components.dategrid.DateGridHeader
import com.peltador.games.designsystem.components.dategrid.monthYearFormatter
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.integrations.et2.compose.archive.DateSelectionType
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow

/** The archive sheet's top bar: its close button. */
@Composable
fun ArchiveToolbar(onCloseClick: () -> Unit) {
    EmptyBottomSheetTitleBar(onClose = onCloseClick)
}

/**
 * The month of [dateSelectionState] as a calendar (Monday first): arrows to the neighbouring
 * months of the archive, the month title opening the month picker, and one [dayContent] cell per
 * day, told whether the day is in the archive and its puzzle's state from [observeProgress]
 * ([noProgress] for days without progress).
 */
@Composable
fun <S : Any> ArchiveCalendarScreen(
    dateSelectionState: DateSelectionState,
    observeProgress: (YearMonth) -> Flow<*>,
    shouldShowDatePicker: Boolean,
    isBlurred: Boolean,
    onDatePickerClick: () -> Unit,
    onDateSelected: (LocalDate, DateSelectionType) -> Unit,
    onDatePickerDismiss: () -> Unit,
    noProgress: S,
    dayContent: @Composable (Modifier, LocalDate, Boolean, S) -> Unit,
) {
    val month = dateSelectionState.selectedMonth
    val range = dateSelectionState.availableDates
    // A new flow is made only when the month or provider changes, so recomposition does not
    // restart collection.
    val progressFlow = remember(month, observeProgress) { observeProgress(month) }
    // Starts as an empty map, so every day shows noProgress until the first emission.
    val progress by progressFlow.collectAsState(initial = emptyMap<LocalDate, S?>())
    // Width is capped at 440dp for large screens. The 10dp blur softens the calendar under a
    // paywall.
    Column(
        modifier = Modifier
            .widthIn(max = 440.dp)
            .padding(horizontal = 16.dp)
            .then(if (isBlurred) Modifier.blur(10.dp) else Modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DateGridHeader(
            hasPrevious = dateSelectionState.isPreviousMonthAvailable,
            hasNext = dateSelectionState.isNextMonthAvailable,
            onPrevious = onDatePickerClick,
            onNext = { onDateSelected(month.plusMonths(1).atDay(1), DateSelectionType.ARROW) },
            onToday = { onDateSelected(month.minusMonths(1).atDay(1), DateSelectionType.ARROW) },
            enabled = false,
            content = { Text(month.format(monthYearFormatter), style = GamesTheme.typography.monthTitle) },
            nextLabel = "Navigate to next month",
            previousLabel = "Navigate to previous month",
        )
        // dayOfWeek.value runs from Monday = 1 to Sunday = 7, so this counts the blank cells
        // before day 1. A month starting on Wednesday (3) gets 2 blanks.
        val leading = month.atDay(1).dayOfWeek.value - 1
        // Blanks followed by every date of the month. A 30-day month starting on Sunday gives 6 +
        // 30 = 36 cells, chunked into 6 rows with 1 cell in the last.
        val cells = List(leading) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
        cells.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                week.forEach { date ->
                    val cell = Modifier.weight(1f)
                    if (date == null) {
                        Spacer(cell)
                    } else {
                        // Both ends of the range are inclusive, so minDate and maxDate themselves
                        // count as available.
                        val available = !date.isBefore(range.minDate) && !date.isAfter(range.maxDate)
                        // The flow is untyped, so the map is read by lookup. A non-map value, a
                        // missing date or a null entry all fall back to noProgress below.
                        @Suppress("UNCHECKED_CAST")
                        val state = (progress as? Map<*, *>)?.get(date) as S?
                        dayContent(cell, date, available, state ?: noProgress)
                    }
                }
                // Pads a short last row. In the example above, 7 - 1 = 6 spacers keep every cell
                // the same width.
                repeat(7 - week.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
    // Shown beside the calendar, not inside it, so it is not blurred.
    if (shouldShowDatePicker) {
        Dialog(onDismissRequest = onDatePickerDismiss) {
            Surface { LazyColumn(Modifier.widthIn(max = 320.dp)) {
                // Lists months newest first, starting at the month of maxDate and stopping at the
                // first month containsMonth rejects.
                val months = generateSequence(YearMonth.from(range.maxDate)) { it.minusMonths(1) }
                    .takeWhile { range.containsMonth(it) }.toList()
                // A tap selects the first day of that month as a CALENDAR choice, then closes the
                // dialog itself.
                items(months) { item ->
                    Text(
                        item.format(monthYearFormatter),
                        style = GamesTheme.typography.monthTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onDateSelected(item.atDay(1), DateSelectionType.CALENDAR); onDatePickerDismiss() }
                            .padding(16.dp),
                    )
                }
            } }
        }
    }
}

/** The archive's icon of a Strands puzzle: not started, started (faded) or solved. */
@Composable
fun StrandsPuzzleStateIcon(puzzleState: StrandsPuzzleState) {
    // Only NoProgress uses the not-started drawable, and only InProgress is drawn at half alpha.
    // Every other state is drawn at full opacity.
    Image(
        painter = painterResource(
            if (puzzleState is StrandsPuzzleState.NoProgress) R.drawable.ic_archive_not_started else R.drawable.ic_archive_strands,
        ),
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .alpha(if (puzzleState is StrandsPuzzleState.InProgress) 0.5f else 1f),
    )
}
