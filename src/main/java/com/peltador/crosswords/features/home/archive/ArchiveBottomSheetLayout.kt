/*
 * Shows a bottom sheet for choosing an archived puzzle by date. ArchiveBottomSheet unpacks an
 * ArchiveBottomState into ArchiveBottomSheetContent, which places a date grid under a titled
 * header built by ArchiveBottomSheetContainer. The grid asks PuzzleItem to draw each day;
 * PuzzleItem looks the date up in the puzzle map and gets its icon from getIconRes. A tap on an
 * enabled day closes the sheet and then passes the date back to the caller.
 */
package com.peltador.crosswords.features.home.archive

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.components.bottomsheet.bottomSheetTitleBar
import com.peltador.crossword.designsystem.components.dategrid.DateGridWithHeader
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import com.peltador.crossword.designsystem.theme.GamesTheme
import java.time.LocalDate
import java.time.YearMonth

@Composable
fun ArchiveBottomSheet(
    state: ArchiveBottomState,
    onDateSelect: (date: LocalDate) -> Unit,
    onHide: () -> Unit
) {

    // The selection wrapper calls onHide before onDateSelect, so every pick closes the sheet first
    // and only then reports the chosen date.
    ArchiveBottomSheetContent(
        crosswordType = state.crosswordType,
        yearMonth = state.yearMonth,
        dateRange = state.availableDates,
        onCloseClick = onHide,
        onDateSelect = {
            onHide()
            onDateSelect(it)
        },

        puzzleData = state.puzzles
    )


}

@Composable
fun ArchiveBottomSheetContainer(
    crosswordType: CrosswordType,
    onCloseClick: () -> Unit,
    content: @Composable () -> Unit

) {
    // Because this when is used as a value, it must cover every CrosswordType, so each new type
    // needs its own title here or the code will not compile.
    val title = when (crosswordType) {
        CrosswordType.DAILY -> "The Crossword Archive"
        CrosswordType.MINI -> "The Mini Archive"
    }

    // The title bar sits above the caller's content, and both are centred horizontally in this
    // column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        bottomSheetTitleBar(
            onClose = onCloseClick,
            title = title,
            subtitle = "Choose a puzzle by date and solve.",
            closeContentDescription = "Close archive selection"
        )

        content()
    }
}

@Composable
fun ArchiveBottomSheetContent(
    crosswordType: CrosswordType,
    yearMonth: YearMonth,
    dateRange: DateRange,
    onCloseClick: () -> Unit,
    onDateSelect: (LocalDate) -> Unit,
    puzzleData: Map<LocalDate, PlaceholderForPuzzleState> = emptyMap()
) {
    // The grid is built inside the container's content slot, so it always appears under the
    // archive title bar.
    ArchiveBottomSheetContainer(crosswordType = crosswordType, onCloseClick = onCloseClick) {
        val context = LocalContext.current
        // The width is capped at 300dp, so the grid stays compact on wide screens, as in the
        // 1280dp preview. A day is enabled only when the grid enables it and puzzleData has an
        // entry for it. With the default empty map, every day is disabled.
        DateGridWithHeader(
            yearMonth = yearMonth,
            modifier = Modifier
                .widthIn(max = 300.dp)
                .padding(top = 8.dp),
            dateRange = dateRange,
            true,
            true,
            onPreviousClicked = {
                Toast.makeText(context, "This feature is not implemented", Toast.LENGTH_SHORT)
                    .show()
            },
            onNextClicked = {
                Toast.makeText(context, "This feature is not implemented", Toast.LENGTH_SHORT)
                    .show()
            },
            createDateItem = { date, enabled ->
                val state = puzzleData[date]
                PuzzleItem(
                    date = date,
                    enabled = enabled && state != null,
                    onClick = { onDateSelect(date) },
                    state = state
                )
            },
            onMonthSelectClicked = {
                Toast.makeText(
                    context,
                    "This feature is not implemented",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }
}


//region Previews for Archive Bottom sheet
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun PreviewArchiveBottomSheet() {
    // The previews pass no puzzle map, so every day from two months ago through the current month
    // is drawn disabled with the not-started icon.
    GamesTheme {
        Surface(
            Modifier
                .height(600.dp)
                .fillMaxWidth()
        ) {
            // The sheet content goes in sheetContent, and the plain themed Box only fills the area
            // behind the sheet.
            ModalBottomSheetLayout(sheetContent = {
                ArchiveBottomSheetContent(
                    crosswordType = CrosswordType.DAILY,
                    yearMonth = YearMonth.now(),
                    dateRange = DateRange(
                        LocalDate.now().minusMonths(2),
                        YearMonth.now()
                    ),
                    {},
                    {})
            }) {
                // The Box is only a coloured backdrop so the sheet can be seen against the screen
                // background.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(GamesTheme.colors.backgroundPrimary)
                )
            }
        }

    }
}

@Preview
@Composable
fun PreviewArchiveBottomSheetContent() {
    GamesTheme {
        ArchiveBottomSheetContent(
            crosswordType = CrosswordType.DAILY,
            yearMonth = YearMonth.now(),
            dateRange = DateRange(
                LocalDate.now().minusMonths(2),
                YearMonth.now()
            ),
            {},
            {}
        )
    }
}

@Preview(name = "Wide mode puzzle placeholder", widthDp = 1280)
@Composable
fun PreviewArchiveBottomSheetContentWideScreen() {
    // The MINI type shows the other title, and the 1280dp width shows the 300dp cap on the grid.
    GamesTheme {
        ArchiveBottomSheetContent(
            crosswordType = CrosswordType.MINI,
            yearMonth = YearMonth.now(),
            dateRange = DateRange(
                LocalDate.now().minusMonths(2),
                YearMonth.now()
            ),
            {},
            {}
        )
    }
}
//endregion


@Composable
private fun PuzzleItem(
    date: LocalDate,
    enabled: Boolean,
    onClick: () -> Unit,
    state: PlaceholderForPuzzleState?
) {

    // The icon depends only on the puzzle state, so a date with no entry still gets an image.
    val drawableRes: Int = getIconRes(state)
    // When a day is disabled, its click handler is switched off and the whole cell is drawn at
    // half opacity, so it looks inactive and ignores taps.
    Column(
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else .5f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = "",
            modifier = Modifier.size(30.dp)
        )
        // Only the day of the month is shown. For example, the 7th of any month is labelled "7",
        // because the grid header already shows the month.
        Text(
            text = date.dayOfMonth.toString(),
            style = GamesTheme.typography.dateLabel,
            modifier = Modifier.padding(top = 2.dp, bottom = 8.dp)
        )
    }

}

@DrawableRes
private fun getIconRes(state: PlaceholderForPuzzleState?): Int {
    // A missing state (null) gets the same icon as NotStarted. Started is matched by type with is,
    // so any data it carries does not change the icon.
    return when (state) {

        PlaceholderForPuzzleState.Complete -> R.drawable.ic_puzzle_complete
        PlaceholderForPuzzleState.NotStarted -> R.drawable.ic_puzzle_not_started
        is PlaceholderForPuzzleState.Started -> R.drawable.ic_puzzle_started
        null -> R.drawable.ic_puzzle_not_started
    }
}
