/*
 * Shows the Wordle archive as a bottom sheet: a month grid of puzzle days, an optional paywall
 * layered over that grid, and an optional month picker. ArchiveBottomSheet takes its fields from
 * ArchiveBottomState and passes them to ArchiveBottomSheetContent, which renders inside
 * ArchiveBottomSheetContainer beneath the title bar. Each grid cell is drawn by PuzzleItem, with
 * its state looked up by date in the puzzle map. When the paywall shows, the grid is blurred and
 * WordlePaywall is drawn over it with a background chosen by Android version. The preview
 * functions render the sheet with fixed sample data.
 */
package com.peltador.crosswords.features.wordlearchive

import com.peltador.games.features.archive.shared.models.PaywallStatus
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.designsystem.R as DesignR
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.components.bottomsheetv2.WordleArchiveBottomSheetTitleBar
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import com.peltador.crossword.designsystem.components.dategrid.dateGridWithHeader
import com.peltador.crossword.designsystem.components.dategrid.showDatePicker
import com.peltador.crossword.designsystem.components.modifier.conditional
import com.peltador.crossword.designsystem.components.paywall.Paywall
import com.peltador.games.designsystem.components.puzzle.WordleArchiveIcon
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.sizeClassOf
import java.time.LocalDate
import java.time.YearMonth

/**
 * Holds no logic of its own: it passes each ArchiveBottomState field to the matching parameter of
 * ArchiveBottomSheetContent, and onHide becomes the close-button callback.
 */
@Composable
fun ArchiveBottomSheet(
    state: ArchiveBottomState,
    onDateSelectorClick: () -> Unit,
    onPreviousMonthClick: () -> Unit,
    onNextMonthClick: () -> Unit,
    onPuzzleClick: (LocalDate) -> Unit,
    onDateSelected: (YearMonth) -> Unit,
    onHide: () -> Unit,
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
    onCloseDatePicker: () -> Unit,
) {

    // windowSizeClass is not passed here, so the content uses its COMPACT default for the grid's
    // top padding (30dp), whatever the container measures.
    ArchiveBottomSheetContent(
        yearMonth = state.selectedMonth,
        dateRange = state.availableDates,
        onDateSelectorClick = onDateSelectorClick,
        onPreviousMonthClick = onPreviousMonthClick,
        onNextMonthClick = onNextMonthClick,
        onCloseClick = onHide,
        onPuzzleClick = { onPuzzleClick(it) },
        onDateSelected = onDateSelected,
        puzzleData = state.puzzles,
        paywallStatus = state.paywallStatus,
        shouldShowDatePicker = state.shouldShowDatePicker,
        isPreviousMonthAvailable = state.isPreviousMonthAvailable,
        isNextMonthAvailable = state.isNextMonthAvailable,
        onSubscribeClick = onSubscribeClick,
        onLoginClick = onLoginClick,
        onCloseDatePicker = onCloseDatePicker
    )

}

/**
 * Wraps the archive body in a full-width column with rounded top corners, putting the fixed title
 * bar above whatever content is given.
 */
@Composable
fun ArchiveBottomSheetContainer(
    onCloseClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The size class comes from the current configuration's screen width, so it is recomputed when
    // the configuration changes, for example on rotation.
    val windowSizeClass = sizeClassOf(LocalConfiguration.current.screenWidthDp.dp)
    // On compact widths there is no height cap. On any other size class the column is limited to
    // 748dp tall.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(
                predicate = windowSizeClass != WindowSizeClass.COMPACT
            ) { modifier -> modifier.heightIn(max = 748.dp) }
            .background(
                color = Color.j(),
                shape = RoundedCornerShape(
                    topStart = GamesTheme.sizes.sheetCornerRadius,
                    topEnd = GamesTheme.sizes.sheetCornerRadius
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title, headline and close description are fixed strings, and the close button calls
        // the onCloseClick passed into the container.
        WordleArchiveBottomSheetTitleBar(
            onCloseClick = onCloseClick,
            title = "Wordle archive",
            headline = "Choose a puzzle by date.",
            closeIcon = DesignR.drawable.ic_close,
            closeContentDescription = "Close wordle archive",
        )
        content()
    }
}

/**
 * @param yearMonth year month to display in the bottom sheet header
 * @param puzzleData map of all puzzle status and to be displayed in the calender
 * @param paywallStatus if any paywall to be displayed
 */
@Composable
fun ArchiveBottomSheetContent(
    yearMonth: YearMonth,
    dateRange: DateRange,
    onDateSelectorClick: () -> Unit,
    onPreviousMonthClick: () -> Unit,
    onNextMonthClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPuzzleClick: (LocalDate) -> Unit,
    onDateSelected: (YearMonth) -> Unit,
    puzzleData: Map<LocalDate, WordlePuzzleState> = emptyMap(),
    paywallStatus: PaywallStatus,
    shouldShowDatePicker: Boolean,
    isPreviousMonthAvailable: Boolean,
    isNextMonthAvailable: Boolean,
    windowSizeClass: WindowSizeClass = WindowSizeClass.COMPACT,
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
    onCloseDatePicker: () -> Unit
) {

    // Everything below renders as the container's content, under the title bar.
    ArchiveBottomSheetContainer(onCloseClick) {

        // Computed once and used to blur the grid. The check is repeated at the paywall branch so
        // that showLoginButton can be read through a smart cast.
        val isPaywallVisible = paywallStatus is PaywallStatus.ShowPaywall
        // Box stacks its children in order, so the paywall, drawn after the grid, sits on top of
        // it and covers the whole box.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {

            // The grid is capped at 440dp wide and centred by the Box, so on wide screens it does
            // not stretch. With a paywall visible it is blurred by 10dp.
            dateGridWithHeader(
                modifier = Modifier
                    .widthIn(max = 440.dp)
                    .padding(top = if (windowSizeClass == WindowSizeClass.COMPACT) 30.dp else 32.dp)
                    .padding(horizontal = 16.dp)
                    .conditional(isPaywallVisible) { it.blur(10.dp) },
                currentMonth = yearMonth,
                availableDates = dateRange,
                isPreviousMonthAvailable = isPreviousMonthAvailable,
                isNextMonthAvailable = isNextMonthAvailable,
                cellItem = { date, available ->
                    val gameProgress = puzzleData[date]
                    PuzzleItem(
                        date = date,
                        enabled = available && gameProgress != null,
                        onClick = { onPuzzleClick(date) },
                        state = gameProgress ?: WordlePuzzleState.NoProgress
                    )
                },
                onDateSelectorClick = onDateSelectorClick,
                onPreviousClick = onPreviousMonthClick,
                onNextClick = onNextMonthClick,
            )

            // The paywall only receives clicks when shown. The grid beneath stays composed, only
            // blurred.
            if (paywallStatus is PaywallStatus.ShowPaywall) {
                WordlePaywall(
                    showLoginButton = paywallStatus.showLoginButton,
                    onSubscribeClick = onSubscribeClick,
                    onLoginClick = onLoginClick,
                    modifier = Modifier.fillMaxSize().withBackground()
                )
            }
        }

        // The picker renders after the Box in the container column and is driven only by
        // shouldShowDatePicker.
        if (shouldShowDatePicker) {
            showDatePicker(
                currentMonth = yearMonth,
                availableDates = dateRange as DateRange.Complete,
                onDateSelected = { onDateSelected(it).also { onCloseDatePicker() } },
                onCloseClick = onCloseDatePicker,
            )
        }
    }
}

@Composable
fun PreviewArchiveBottomSheet() {
    GamesTheme {
        // Uses state built by archiveBottomSheetState, so this preview exercises the same mapping
        // from state that the real sheet uses.
        ArchiveBottomSheet(
            state = archiveBottomSheetState(
                paywallStatus = PaywallStatus.NoPaywall,
                puzzles = true,
                shouldShowDatePicker = false
            ),
            onPreviousMonthClick = {},
            onNextMonthClick = {},
            onPuzzleClick = { LocalDate.now() },
            onDateSelected = {},
            onHide = {},
            onSubscribeClick = {},
            onLoginClick = {},
            onDateSelectorClick = {},
            onCloseDatePicker = {}

        )
    }
}

@Composable
fun PreviewArchiveBottomSheetContent() {
    GamesTheme {
        ArchiveBottomSheetContent(
            yearMonth = YearMonth.now(),
            dateRange = DateRange.current,
            onDateSelectorClick = {},
            onPreviousMonthClick = {},
            onNextMonthClick = {},
            onCloseClick = {},
            onPuzzleClick = {},
            onDateSelected = {},
            puzzleData = puzzleData().mapKeys { LocalDate.now().minusDays(it.key.toLong()) },
            paywallStatus = PaywallStatus.NoPaywall,
            isPreviousMonthAvailable = true,
            isNextMonthAvailable = true,
            shouldShowDatePicker = false,
            onSubscribeClick = {},
            onLoginClick = {},
            onCloseDatePicker = {}
        )
    }
}


@Composable
fun PreviewArchiveBottomSheetPaywall() {
    GamesTheme {
        ArchiveBottomSheetContent(
            yearMonth = YearMonth.now(),
            dateRange = DateRange.current,
            onDateSelectorClick = {},
            onPreviousMonthClick = {},
            onNextMonthClick = {},
            onCloseClick = {},
            onPuzzleClick = {},
            onDateSelected = {},
            puzzleData = puzzleData().mapKeys { LocalDate.now().minusDays(it.key.toLong()) },
            paywallStatus = PaywallStatus.ShowPaywall(),
            isPreviousMonthAvailable = true,
            isNextMonthAvailable = true,
            shouldShowDatePicker = false,
            onSubscribeClick = {},
            onLoginClick = {},
            onCloseDatePicker = {}
        )
    }
}

@Composable
fun PreviewArchiveBottomSheetContentWideScreen() {
    GamesTheme {
        ArchiveBottomSheetContent(
            yearMonth = YearMonth.now(),
            dateRange = DateRange.current,
            onDateSelectorClick = {},
            onPreviousMonthClick = {},
            onNextMonthClick = {},
            onCloseClick = {},
            onPuzzleClick = {},
            onDateSelected = {},
            puzzleData = puzzleData().mapKeys { LocalDate.now().minusDays(it.key.toLong()) },
            paywallStatus = PaywallStatus.NoPaywall,
            isPreviousMonthAvailable = true,
            isNextMonthAvailable = true,
            shouldShowDatePicker = false,
            windowSizeClass = WindowSizeClass.EXPANDED_LEFT,
            onSubscribeClick = {},
            onLoginClick = {},
            onCloseDatePicker = {}

        )
    }
}

/**
 * Draws one calendar cell: an archive icon and the day number when enabled, otherwise the
 * unavailable image with the number hidden.
 */
@Composable
private fun PuzzleItem(
    date: LocalDate,
    enabled: Boolean,
    onClick: () -> Unit,
    state: WordlePuzzleState
) {
    // With enabled false, clickable ignores taps, so unavailable days cannot open a puzzle.
    Column(
        modifier = Modifier.clickable(
            enabled = enabled,
            onClick = onClick
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (enabled) {
            WordleArchiveIcon(
                state = state,
                modifier = Modifier
                    .size(36.dp)
                    .conditional(state is WordlePuzzleState.NoProgress) {
                        it.border(
                            width = 1.dp,
                            color = Color(0xFF979797),
                            shape = RoundedCornerShape(4.dp)
                        )
                    }.clip(RoundedCornerShape(4.dp))
            )
        } else {
            // The padding on the 'unavailable' image stands in for the space the 36dp icon would
            // take.
            Image(
                painter = painterResource(id = DesignR.drawable.ic_puzzle_unavailable),
                contentDescription = "",
                modifier = Modifier.padding(12.dp)
            )
        }
        Text(
            text = date.dayOfMonth.toString(),
            style = GamesTheme.typography.dayNumber,
            modifier = Modifier.padding(top = 6.dp, bottom = 16.dp)
                .alpha(if (enabled) 1f else 0f),
            color = GamesTheme.colors.text.value
        )
    }
}

/**
 * Shows the shared Paywall with Wordle-specific fixed copy, passing through the login-button flag
 * and both callbacks.
 */
@Composable
private fun WordlePaywall(
    showLoginButton: Boolean,
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier
) {
    Paywall(
        title = "All Wordle Puzzles.",
        message = "Play Wordle puzzles back to 2021 with a Games subscription",
        showLoginButton = showLoginButton,
        onSubscribeClick = onSubscribeClick,
        onLoginClick = onLoginClick,
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())
    )
}

/**
 * The overlay colour depends on whether the device runs Android 12 (S) or newer. Blur only takes
 * effect from that version, so on older devices the grid under the overlay is not blurred.
 */
private fun Modifier.withBackground(): Modifier =
    then(background(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Color(0xA6FFFFFF) else Color(0xE6FFFFFF)))
