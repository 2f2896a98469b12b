/*
 * Renders the entitled friends tab as a tab row over a horizontal pager with one page per game,
 * plus a date picker dialog. Each page observes its own state flow from the state's page provider
 * and shows a date header, a manage-friends button and the page content. Two effects tie the pager
 * to the view model: one reports each new current page as the selected game and announces its
 * title, the other scrolls to game types requested through a flow. Dates cross between LocalDate
 * and the picker's epoch millis at UTC midnight in both directions.
 */
package com.peltador.games.features.friends.screens.leaderboard

import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Tab
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.dategrid.DateRange
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.components.dategrid.DateGridHeader
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.games.features.friends.models.getGameTitle
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows a Material date picker dialog limited to the available range and starting on selectedDate.
 * Dismissal calls onDismiss; the Done button reports the picked day, if any, and then always calls
 * onConfirm, so closing the dialog is left to that callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendsDatePicker(
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    selectedDate: LocalDate,
    availableDates: DateRange.Complete,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val startDate = availableDates.minDate
    val endDate = availableDates.maxDate

    // Each bound becomes the epoch millis of its UTC midnight, the form the Material picker uses
    // for days; a day N days after the epoch maps to N × 86,400,000.
    val startDateLong = startDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    val endDateLong = endDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

    // Inclusive at both ends, so the first and last available days stay selectable.
    val dateRange = startDateLong..endDateLong
    val initialSelectedDate = selectedDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

    // yearRange limits the years the picker offers, while selectableDates disables any day outside
    // the millis range, including days in the edge years before the start or after the end.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedDate,
        yearRange = startDate.year..endDate.year,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                return utcTimeMillis in dateRange
            }
        },
    )

    val colors = DatePickerDefaults.colors(
        containerColor = GamesTheme.coreThemeColors.background,
    )

    // The dialog's own confirm slot is left empty; the Done button is placed inside the content
    // instead, aligned to the end under the picker.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = modifier,
        colors = colors,
    ) {
        DatePicker(state = datePickerState)
        // With no selection, selectedDateMillis is null and only onConfirm runs; otherwise the
        // millis are read back at UTC, so the day handed on matches the day picked whatever the
        // device time zone.
        TextButton(
            onClick = {
                datePickerState.selectedDateMillis?.let { millis ->
                    onDateSelected(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
                }
                onConfirm()
            },
            modifier = Modifier.align(Alignment.End),
        ) {
            Text(
                text = "Done",
                style = GamesTheme.extendedTypography.buttonLabel,
                color = GamesTheme.coreThemeColors.contentPrimary,
            )
        }
    }
}

/**
 * Shows the date in the default locale's long localized format.
 */
@Composable
fun DateHeader(
    modifier: Modifier = Modifier,
    date: LocalDate,
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        Text(
            text = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)),
            style = GamesTheme.extendedTypography.buttonLabel,
            color = GamesTheme.coreThemeColors.contentPrimary,
        )
    }
}

/**
 * Draws a centered column, modifierFractionWithMaxWidth of the width, holding the tab row and
 * pager, and adds the date picker dialog while shouldShowDatePicker is true. Callbacks are passed
 * through to the header, button and page content unchanged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameFriendsScreen(
    modifier: Modifier,
    entitled: FriendsTabUiState.Entitled,
    onGamePageSelected: (gameType: LeaderboardGameType) -> Unit,
    onDateInteraction: (DateInteraction) -> Unit,
    onDatePickerClick: () -> Unit,
    onDatePickerCloseClick: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    onDateSelectionCompleteClick: () -> Unit,
    onManageFriendsButtonClick: () -> Unit,
    onProfileClick: () -> Unit,
    onPlayPuzzleClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onRetry: () -> Unit,
    modifierFractionWithMaxWidth: Float,
    windowSizeClass: WindowSizeClass,
    scrollToGameType: Flow<LeaderboardGameType>,
) {
    val view = LocalView.current
    // Titles are mapped from tabGamesList in order, so title i names page i; the tab row and the
    // spoken announcement both index this list by page.
    val allyGameScreenTitle = entitled.tabGamesList.map(::getGameTitle)
    val fontScale = LocalConfiguration.current.fontScale
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // The page count lambda reads the list size on demand, so a longer or shorter game list
        // changes the pager without replacing its state.
        val pagerState = rememberPagerState(pageCount = { entitled.tabGamesList.size })
        // This scope is tied to the composition, so a tab's scroll animation is cancelled if the
        // screen leaves.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on pagerState and the game list, the collector is restarted when the pager state is
        // replaced or the games change, not on every recomposition.
        LaunchedEffect(pagerState, entitled.tabGamesList) {
            announceSelectedPage(pagerState, onGamePageSelected, entitled, view, allyGameScreenTitle)
        }
        // Keyed on the flow instance only, so collection restarts just when a different flow
        // object is passed.
        LaunchedEffect(scrollToGameType) {
            scrollToRequestedGame(scrollToGameType, entitled, pagerState)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(modifierFractionWithMaxWidth)
                .align(Alignment.TopCenter),
        ) {
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                // Tapping a tab only animates the pager; the page-change effect above then reports
                // the game, so tabs never call onGamePageSelected directly.
                allyGameScreenTitle.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch { scrollToPageIndex(pagerState, index) }
                        },
                        text = {
                            Text(
                                text = title,
                                style = GamesTheme.extendedTypography.buttonLabel,
                                color = GamesTheme.coreThemeColors.contentPrimary,
                            )
                        },
                    )
                }
            }
            // Each page shows the date, the manage-friends button and its game's leaderboard.
            HorizontalPager(state = pagerState) { page ->
                val gameType = entitled.tabGamesList[page]
                // Keyed on provider and game type, the flow is created once per page and game
                // instead of on each recomposition, which would restart collection.
                val pageStateFlow = remember(entitled.gamePageUiStateProvider, gameType) {
                    entitled.gamePageUiStateProvider.observeGamePageState(gameType)
                }
                // Until the flow emits, the page shows Loading.
                val pageState by pageStateFlow.collectAsState(FriendsPageUiState.Loading)
                Column {
                    // The arrows step a day within the available range; the date opens the picker.
                    // (The header calls onToday from its previous button and onPrevious on a tap
                    // of its date.)
                    DateGridHeader(
                        hasPrevious = entitled.dateSelectionState.isPreviousMonthAvailable,
                        hasNext = entitled.dateSelectionState.isNextMonthAvailable,
                        onPrevious = onDatePickerClick,
                        onNext = { onDateInteraction(DateInteraction.ArrowRightClick) },
                        onToday = { onDateInteraction(DateInteraction.ArrowLeftClick) },
                        enabled = false,
                        content = { DateHeader(date = entitled.dateSelectionState.selectedDate) },
                        nextLabel = "Next day",
                        previousLabel = "Previous day",
                    )
                    ManageFriendsButton(
                        modifier = Modifier.clickable(onClick = onManageFriendsButtonClick),
                    )
                    // headerHeight receives the font scale, which LeaderboardContent compares with
                    // 1.3 to decide the tooltip; retry here reaches both onRetry and
                    // onSecondAction as the same callback.
                    LeaderboardContent(
                        state = pageState as FriendsPageUiState,
                        windowSizeClass = windowSizeClass,
                        headerHeight = fontScale,
                        gameType = gameType,
                        onDateInteraction = onDateInteraction,
                        onNavigateBack = onSubscribeClick,
                        onRetry = onRetry,
                        onFirstAction = onProfileClick,
                        onSecondAction = onRetry,
                        onThirdAction = onPlayPuzzleClick,
                    )
                }
            }
        }
    }

    // The dialog sits outside the pager's box and opens its own window, so the width fraction does
    // not apply to it.
    if (entitled.shouldShowDatePicker) {
        FriendsDatePicker(
            onDismiss = onDatePickerCloseClick,
            onDateSelected = onDateSelected,
            selectedDate = entitled.dateSelectionState.selectedDate,
            availableDates = entitled.dateSelectionState.availableDates,
            onConfirm = onDateSelectionCompleteClick,
        )
    }
}

/**
 * A row of tinted icon and label; the box carries one spoken description for screen readers, and
 * the icon has none of its own so it is not read separately.
 */
@Composable
fun ManageFriendsButton(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = "Sync Contact list with Games App to check if they are on the leaderboard"
        },
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_manage_friends),

                contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .width(20.dp)
                    .height(14.dp),
                colorFilter = ColorFilter.tint(GamesTheme.coreThemeColors.contentPrimary),
            )
            Text(
                text = "Manage friends",
                style = GamesTheme.extendedTypography.buttonLabel,
                color = GamesTheme.coreThemeColors.contentPrimary,
            )
        }
    }
}

/**
 * Collects the current page as a snapshot flow, which emits the starting page at once and then
 * each distinct new page. Every emission reports that page's game type to the view model and reads
 * its title aloud through the view; the call suspends until its effect is cancelled.
 */
private suspend fun announceSelectedPage(
    pagerState: PagerState,
    onGamePageSelected: (LeaderboardGameType) -> Unit,
    entitledUiState: FriendsTabUiState.Entitled,
    view: View,
    allyGameScreenTitle: List<String>,
) {
    snapshotFlow { pagerState.currentPage }.collect { page ->
        onGamePageSelected(entitledUiState.tabGamesList[page])
        val updatedGameType = allyGameScreenTitle[page]
        view.announceForAccessibility(updatedGameType)
    }
}

/**
 * Scrolls to each requested game type in turn; a type not in tabGamesList gives index -1 and is
 * ignored. Because collect waits for each animation to finish, a request arriving meanwhile is
 * handled only after it.
 */
private suspend fun scrollToRequestedGame(
    scrollToGameType: Flow<LeaderboardGameType>,
    entitledUiState: FriendsTabUiState.Entitled,
    pagerState: PagerState,
) {
    scrollToGameType.collect { type ->
        val index = entitledUiState.tabGamesList.indexOf(type)
        if (index != -1) {
            scrollToPageIndex(pagerState, index)
        }
    }
}

/**
 * Suspends until the scroll animation ends and is cancelled with the calling coroutine.
 */
private suspend fun scrollToPageIndex(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.animateScrollToPage(index)
}
