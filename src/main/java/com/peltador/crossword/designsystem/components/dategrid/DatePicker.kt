/*
 * Shows a month-and-year wheel picker inside a dialog. It uses two snapping lazy columns, and each
 * column has two blank rows at both ends so that any entry can sit in the middle of the five
 * visible rows. That middle row is painted as a grey band with a check icon. Each entry uses
 * derived state to work out whether it is in the middle row, and while doing so it writes the
 * chosen month or year into two shared holders. Those holders decide which entries in the other
 * column are enabled and what OK reports. DateGridItem draws one row and scrolls its column when
 * tapped, and blankListItems adds the padding rows.
 */
package com.peltador.crossword.designsystem.components.dategrid

import android.view.Gravity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.components.modifier.conditional
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.sizeClassOf
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.floor

/**
 * The chosen YearMonth reaches the caller only through onDateSelected. Neither button calls
 * onDismiss, so only the dialog's own dismiss request triggers it.
 */
@Composable
fun DatePicker(
    dateSelection: YearMonth,
    dateRange: DateRange.Complete,
    onDateSelected: (YearMonth) -> Unit,
    onDismiss: () -> Unit
) {
    // The screen width in dp is turned into a size class, and a non-compact class moves the dialog
    // to the bottom of the window.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val windowSize = sizeClassOf(screenWidth)
    // The first visible index is the month's zero-based ordinal, and two blank rows sit ahead of
    // the months, so the selected month lands in the middle row. For March the index is 2, global
    // items 2 to 6 are visible, and March is global item 4, the middle one.
    val monthState = rememberLazyListState(initialFirstVisibleItemIndex = dateSelection.monthValue - 1)
    // Years work the same way, using the selected year's position in dateRange.years as the first
    // visible index.
    val yearState = rememberLazyListState(initialFirstVisibleItemIndex = dateRange.years.indexOf(dateSelection.year))
    val coroutineScope = rememberCoroutineScope()
    // These two holders start from dateSelection and are overwritten whenever an entry finds
    // itself in the middle row. They are read by isEnabled in both columns and by the OK button.
    val lastMonthSelected = remember { mutableStateOf(dateSelection.month) }
    val lastYearSelected = remember { mutableStateOf(dateSelection.year) }
    val isFontScaleLarger = LocalConfiguration.current.fontScale > 1
    // Above normal font scale, rows grow with the text. For example, a scale of 1.3 gives
    // floor(62.4) = 62dp per row and 310dp for the five-row wheel.
    val itemHeight = if (isFontScaleLarger) floor(48 * LocalConfiguration.current.fontScale).dp else 48.dp
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier
                .conditional(!isFontScaleLarger) {
                    // The height cap applies only at normal or smaller font scale, so that
                    // enlarged rows are not clipped.
                    heightIn(max = 330.dp)
                }
                .padding(horizontal = 16.dp)
                .conditional(windowSize != WindowSizeClass.COMPACT) {
                    padding(bottom = 100.dp)
                },
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            elevation = 3.dp
        ) {
            // This runs on every composition of the Surface content. The parent of the dialog's
            // content view is cast to DialogWindowProvider so that its window can be anchored to
            // the bottom; the 100dp bottom padding above keeps it off the edge.
            if (windowSize != WindowSizeClass.COMPACT) {
                (LocalView.current.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
            }
            Column {
                // Titles
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 23.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Both titles take equal weight and the same 56dp start inset as the item
                    // text, so each title lines up over its column.
                    Text(
                        text = "Month",
                        style = GamesTheme.typography.label(),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 56.dp),
                        color = Color(0xFF49454F)
                    )
                    Text(
                        text = "Year",
                        style = GamesTheme.typography.label(),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 56.dp),
                        color = Color(0xFF49454F)
                    )
                }
                // Divider
                Spacer(
                    modifier = Modifier
                        .padding(top = 23.dp, bottom = 8.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(Color(0xFFCAC4D0))
                )
                val checkIcon = ImageVector.vectorResource(id = R.drawable.checkmark)
                val painter = rememberVectorPainter(checkIcon)
                // Five rows tall, so the band drawn from 2 × itemHeight to 3 × itemHeight covers
                // exactly the middle row. At 48dp that is 96dp to 144dp.
                Row(
                    modifier = Modifier
                        .height(itemHeight * 5)
                        .fillMaxWidth()
                        .drawBehind {
                            // Center Rectangle
                            drawRect(
                                color = Color(0xFFDFDFDF),
                                topLeft = Offset(0f, itemHeight.toPx() * 2),
                                size = Size(size.width, itemHeight.toPx()),
                            )
                            // The icon is shifted right by its own width and centred at half the
                            // row height, which is the centre of the middle row.
                            translate(painter.intrinsicSize.width, size.height / 2 - painter.intrinsicSize.height / 2) {
                                with(painter) {
                                    draw(painter.intrinsicSize)
                                }
                            }
                        }
                ) {
                    // Months
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = monthState,
                        flingBehavior = rememberSnapFlingBehavior(lazyListState = monthState)
                    ) {
                        // Two blank rows let January be scrolled into the middle row.
                        blankListItems(itemHeight, count = 2)
                        itemsIndexed(Month.entries.toList()) { index, month ->
                            val isSelected by remember {
                                // Besides answering whether this month is in the middle, the block
                                // records the month and pulls the column back into dateRange. When
                                // the pairing with the chosen year falls outside the range, it
                                // scrolls to the nearest allowed month.
                                derivedStateOf {
                                    // Behind the two blank items, the entry whose index equals the
                                    // first visible index is the one in the middle row
                                    monthState.layoutInfo
                                        .visibleItemsInfo
                                        .filter { item -> item.index == index }
                                        .run { if (isEmpty()) null else first() }
                                        ?.let { currentMiddleItem ->
                                            if (currentMiddleItem == monthState.layoutInfo.visibleItemsInfo.first()) {
                                                // The month is paired with whatever year the year
                                                // column last put in its middle row.
                                                val yearMonth = YearMonth.of(lastYearSelected.value, month)
                                                if (yearMonth in dateRange) {
                                                    lastMonthSelected.value = month
                                                    return@derivedStateOf true
                                                }
                                                when {
                                                    // For example, with a range starting June 2021 and
                                                    // 2021 chosen, January 2021 is below the minimum.
                                                    // The column animates to item index 5, which puts
                                                    // June in the middle, and June is recorded. The
                                                    // branch then falls through to the false result
                                                    // after the when.
                                                    yearMonth < dateRange.minDate.toYearMonth() -> {
                                                        coroutineScope.launch {
                                                            monthState.animateScrollToItem(dateRange.minDate.month.ordinal)
                                                        }
                                                        lastMonthSelected.value = dateRange.minDate.month
                                                    }

                                                    // This is symmetric for the upper bound: the column
                                                    // animates so that the maximum date's month sits in
                                                    // the middle, and that month is recorded.
                                                    yearMonth > dateRange.maxDate.toYearMonth() -> {
                                                        coroutineScope.launch {
                                                            monthState.animateScrollToItem(dateRange.maxDate.month.ordinal)
                                                        }
                                                        lastMonthSelected.value = dateRange.maxDate.month
                                                        return@derivedStateOf false
                                                    }
                                                }
                                            }
                                            return@derivedStateOf false
                                        } ?: return@derivedStateOf false
                                }
                            }
                            // isEnabled is recomputed from the shared year, so months outside
                            // dateRange for that year are dimmed and cannot be tapped.
                            DateGridItem(
                                itemHeight = itemHeight,
                                listState = monthState,
                                index = index,
                                isSelectedItem = isSelected,
                                isEnabled = YearMonth.of(lastYearSelected.value, month) in dateRange,
                                text = month.name.lowercase().capitalize(Locale.current),
                                coroutineScope = coroutineScope
                            )
                        }
                        // Two trailing blank rows let December be scrolled into the middle row.
                        blankListItems(itemHeight, count = 2)
                    }
                    // Years
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = yearState,
                        flingBehavior = rememberSnapFlingBehavior(lazyListState = yearState)
                    ) {
                        blankListItems(itemHeight, count = 2)
                        itemsIndexed(dateRange.years) { index, year ->
                            val isSelected by remember {
                                // The year column only records the year it finds in the middle. It
                                // does no range correction, because every year comes from
                                // dateRange.years.
                                derivedStateOf {
                                    yearState.layoutInfo
                                        .visibleItemsInfo
                                        .filter { item -> item.index == index }
                                        .run { if (isEmpty()) null else first() }
                                        ?.let { currentMiddleItem ->
                                            if (currentMiddleItem == yearState.layoutInfo.visibleItemsInfo.first()) {
                                                lastYearSelected.value = year
                                                return@derivedStateOf true
                                            }
                                        }
                                    return@derivedStateOf false
                                }
                            }
                            DateGridItem(
                                itemHeight = itemHeight,
                                listState = yearState,
                                index = index,
                                isSelectedItem = isSelected,
                                isEnabled = YearMonth.of(year, lastMonthSelected.value) in dateRange,
                                text = year.toString(),
                                coroutineScope = coroutineScope
                            )
                        }
                        blankListItems(itemHeight, count = 2)
                    }
                }
                // Divider
                Spacer(
                    modifier = Modifier
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .background(Color(0xFF979797))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 40.dp,
                            vertical = 21.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Today reports the current YearMonth directly. It does not read either column
                    // or check it against dateRange.
                    Text(
                        text = "Today",
                        style = GamesTheme.typography.button(),
                        modifier = Modifier.clickable {
                            onDateSelected(
                                YearMonth.now()
                            )
                        },
                    )
                    // OK reports the pair last recorded by the two columns' middle-row checks.
                    Text(
                        text = "OK",
                        style = GamesTheme.typography.button(),
                        modifier = Modifier.clickable {
                            onDateSelected(
                                YearMonth.of(lastYearSelected.value, lastMonthSelected.value)
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one wheel row of fixed height. The caller supplies the selected and enabled flags, and a
 * tap scrolls this row's column.
 */
@Composable
private fun DateGridItem(
    itemHeight: Dp,
    listState: LazyListState,
    index: Int,
    isSelectedItem: Boolean,
    isEnabled: Boolean,
    text: String,
    coroutineScope: CoroutineScope
) {
    Box(
        modifier = Modifier
            .height(itemHeight)
            .fillMaxWidth()
            .conditional(isEnabled) {
                // Only enabled rows respond to taps. Scrolling to index makes that global item the
                // first visible one, and because of the two leading blanks this row then sits in
                // the middle.
                clickable {
                    coroutineScope.launch {
                        listState.animateScrollToItem(index = index)
                    }
                }
            }
    ) {
        Text(
            text = text,
            style = if (isSelectedItem) {
                GamesTheme.typography.selectedDay()
            } else {
                GamesTheme.typography.day()
            },
            modifier = Modifier
                .padding(start = 56.dp)
                .align(Alignment.CenterStart)
                .conditional(!isEnabled) {
                    // Disabled rows are drawn at 38% opacity. They can still pass through the
                    // middle row when the column is flung.
                    alpha(0.38f)
                }
        )
    }
}

/**
 * Adds count empty rows of itemHeight. They make up the padding that lets the first and last real
 * entries reach the middle of the five-row wheel.
 */
private fun LazyListScope.blankListItems(itemHeight: Dp, count: Int) {
    items(count) {
        // Blank item for padding
        Box(
            Modifier
                .height(itemHeight)
        )
    }
}

/**
 * Shows the picker for a range from June 2021 to today, starting at the current month. Each choice
 * is displayed in a Toast.
 */
@Composable
fun DatePickerPreview() {
    val context = LocalContext.current
    val dateSelection = YearMonth.now()
    DatePicker(
        dateSelection,
        DateRange.Complete(LocalDate.of(2021, 6, 1), LocalDate.now()),
        onDateSelected = {
            Toast.makeText(context, "Month: ${it.month.name}, Year: ${it.year}", Toast.LENGTH_LONG).show()
        },
        onDismiss = {}
    )
}
