/*
 * Draws the archive calendar sheet: a header with month arrows and a month title, a DateGrid row,
 * a pager of month grids whose day chips come from the caller, and a date picker shown on demand.
 * Every selection path, whether an arrow, a pager chip or a picker choice, ends in the one
 * onDateSelected callback. The displayed month is read back from DateSelectionState, so the caller
 * must update that state for the sheet to move. ArchiveBottomSheetWithContent wraps the sheet to
 * also report each chip's date, and MonthTitle supplies the header title.
 */
package com.peltador.games.features.archive.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.archive.CalendarGridPager
import com.peltador.games.designsystem.components.dategrid.DateGrid
import com.peltador.games.designsystem.components.dategrid.DateGridHeader
import com.peltador.games.designsystem.components.dategrid.DatePicker
import com.peltador.games.designsystem.components.dategrid.monthYearFormatter
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.archive.shared.models.DateSelectionState

import java.time.LocalDate
import java.time.YearMonth

/**
 * sideMargin is read as dp and pads the header, DateGrid and pager the same way; fullScreen goes
 * only to the header.
 */
@Composable
fun ArchiveBottomSheetContent(
    modifier: Modifier,
    dateSelectionState: DateSelectionState,
    sideMargin: Float,
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    isDatePickerVisible: Boolean,
    onCloseDatePicker: () -> Unit,
    chipContent: @Composable (LocalDate?) -> Unit,
    fullScreen: Boolean,
) {
    // One available-date range is given to both the pager and the picker.
    val dateRange = dateSelectionState.availableDates
    Column(
        modifier = modifier
            .background(GamesTheme.coreThemeColors.background, RectangleShape)
            .semantics(mergeDescendants = false) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        // The arrows select day 1 of the adjacent month: a March selection yields the first of
        // April or of February, and YearMonth rolls the year, so December plus one gives the first
        // of January.
        DateGridHeader(
            dateSelectionState.isPreviousMonthAvailable,
            dateSelectionState.isNextMonthAvailable,
            modifier = Modifier
                .padding(horizontal = sideMargin.dp)
                .scrollable(
                    rememberScrollState(),
                    Orientation.Vertical,
                ),
            onClose = onDismiss,
            onNextMonth = {
                onDateSelected(
                    dateSelectionState.selectedMonth.plusMonths(1).atDay(1),
                )
            },
            onPreviousMonth = {
                onDateSelected(
                    dateSelectionState.selectedMonth.minusMonths(1).atDay(1),
                )
            },
            fullScreen = fullScreen,
            title = {
                MonthTitle(
                    month = dateSelectionState.selectedMonth,
                )
            },
            nextMonthContentDescription = "Navigate to next month",
            previousMonthContentDescription = "Navigate to previous month",
        )
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = false) { },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // clearAndSetSemantics with an empty block hides this grid and its children from
            // accessibility services; the pager below stays readable.
            DateGrid(
                modifier = Modifier
                    .padding(horizontal = sideMargin.dp)
                    .clearAndSetSemantics { },
                session = null,
            )
            // The pager is positioned on selectedMonth and passes each picked date through
            // unchanged; chipContent is handed to it for its chips.
            CalendarGridPager(
                currentYearMonth = dateSelectionState.selectedMonth,
                dateRange = dateRange,
                onDateSelected = { onDateSelected(it) },
                session = null,
                contentPadding = PaddingValues(horizontal = sideMargin.dp),
                chipContent = chipContent,
            )
        }
    }

    // The picker sits outside the Column; a chosen date is reported before the picker closes,
    // while dismissing only closes it without selecting.
    if (isDatePickerVisible) {
        DatePicker(
            month = dateSelectionState.selectedMonth,
            dateRange = dateRange,
            onDateSelected = {
                onDateSelected(it)
                onCloseDatePicker()
            },
            onDismiss = onCloseDatePicker,
        )
    }
}

/**
 * All parameters except onChipSelected and content pass through unchanged; those two are combined
 * into chipContent.
 */
@Composable
fun ArchiveBottomSheetWithContent(
    modifier: Modifier,
    dateSelectionState: DateSelectionState,
    sideMargin: Float,
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    isDatePickerVisible: Boolean,
    onCloseDatePicker: () -> Unit,
    onChipSelected: (LocalDate) -> Unit,
    content: @Composable (LocalDate?) -> Unit,
    fullScreen: Boolean,
) {
    // Each chip composition reports its date through onChipSelected before drawing content, so the
    // callback runs on every recomposition, not just on a tap. A chip without a date only draws
    // its content.
    ArchiveBottomSheetContent(
        modifier = modifier,
        dateSelectionState = dateSelectionState,
        sideMargin = sideMargin,
        onDismiss = onDismiss,
        onDateSelected = onDateSelected,
        isDatePickerVisible = isDatePickerVisible,
        onCloseDatePicker = onCloseDatePicker,
        chipContent = { date ->
            date?.let(onChipSelected)
            content(date)
        },
        fullScreen = fullScreen,
    )
}

/**
 * With modifier defaulted first, month must be passed by name when modifier is omitted, as the
 * header call does.
 */
@Composable
fun MonthTitle(
    modifier: Modifier = Modifier,
    month: YearMonth,
) {
    Text(
        month.format(monthYearFormatter),
        style = GamesTheme.extendedTypography.monthTitle,
        modifier = modifier,
        color = GamesTheme.coreThemeColors.primaryText,
    )
}
