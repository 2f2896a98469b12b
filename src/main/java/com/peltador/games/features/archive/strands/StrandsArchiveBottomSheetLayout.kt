/*
 * Renders the Strands archive sheet from one StrandsArchiveState: a toolbar header, a calendar of
 * daily puzzle cells and, when the status is ShowPaywall, a paywall stacked over that calendar.
 * Nothing here changes the state. Every tap is reported upward through the callback parameters.
 * Each available day builds a spoken description from its StrandsPuzzleState, while unavailable
 * days get an inert placeholder.
 */
package com.peltador.games.features.archive.strands

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.designsystem.components.archive.ArchivePuzzleItem
import com.peltador.games.designsystem.components.archive.ArchivePuzzleItemPlaceholder
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.components.paywall.PaywallComponent
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.strands.model.StrandsArchiveState
import com.peltador.games.integrations.et2.compose.archive.DateSelectionType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.delay

/**
 * Built lazily on first use and then shared by every puzzle cell, so the localized long date
 * pattern is not recreated for each day.
 */
private val dateFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
}

/**
 * The Strands archive: the calendar of the selected month and, for readers without access, the
 * paywall over it (the calendar blurs once the paywall has been up for a second).
 */
@Composable
fun StrandsArchiveBottomSheetLayout(
    viewState: StrandsArchiveState,
    onDatePickerClick: () -> Unit,
    onPuzzleClick: (LocalDate) -> Unit,
    onDateInteraction: (LocalDate, DateSelectionType) -> Unit,
    onDismiss: () -> Unit,
    onSubscribe: () -> Unit,
    onLogin: () -> Unit,
    onDatePickerDismiss: () -> Unit,
) {
    BottomSheetContainer(
        header = {
            ArchiveToolbar(onCloseClick = onDismiss)
        },
        content = {
            var shouldBlurContent by remember { mutableStateOf(false) }

            // Blur the content only once the paywall has been shown for a second
            LaunchedEffect(viewState.paywallStatus) {
                // The effect restarts whenever paywallStatus changes, because that value is its
                // key.
                val isPaywall = viewState.paywallStatus is PaywallStatus.ShowPaywall

                if (isPaywall) {
                    // If the status leaves ShowPaywall within this second, the restart cancels the
                    // delay and the blur is never turned on.
                    delay(1000)
                }

                // Any other status clears the blur at once, without waiting.
                shouldBlurContent = isPaywall
            }

            Box(contentAlignment = Alignment.TopCenter) {
                // Declared before the paywall in the same Box, so the paywall is drawn on top of
                // it, and both are centred at the top.
                ArchiveCalendarScreen(
                    dateSelectionState = viewState.dateSelectionState,
                    observeProgress = viewState.progressForDateProvider::observeProgress,
                    shouldShowDatePicker = viewState.shouldShowDatePicker,
                    isBlurred = shouldBlurContent,
                    onDatePickerClick = onDatePickerClick,
                    onDateSelected = onDateInteraction,
                    onDatePickerDismiss = onDatePickerDismiss,
                    noProgress = StrandsPuzzleState.NoProgress,
                    dayContent = { modifier, date, isAvailable, puzzleState: StrandsPuzzleState ->
                        StrandsArchivePuzzleItem(
                            modifier = modifier,
                            date = date,
                            isAvailable = isAvailable,
                            puzzleState = puzzleState,
                            onClick = { onPuzzleClick(date) },
                        )
                    },
                )

                val paywallStatus = viewState.paywallStatus
                // Copied to a local first so the smart cast to ShowPaywall holds;
                // viewState.paywallStatus is a property of another module and cannot be smart cast.
                if (paywallStatus is PaywallStatus.ShowPaywall) {
                    // Shown only for ShowPaywall, using the title, description, action title and
                    // login flag carried by that status.
                    PaywallContent(
                        title = paywallStatus.title,
                        subtitle = paywallStatus.description,
                        buttonLabel = paywallStatus.actionTitle ?: "",
                        showLoginButton = paywallStatus.showLoginButton,
                        subscribeButtonClick = onSubscribe,
                        login = onLogin,
                        modifier = Modifier.padding(top = 114.dp),
                    )
                }
            }
        },
    )
}

@Composable
fun StrandsArchivePuzzleItem(
    modifier: Modifier,
    date: LocalDate,
    isAvailable: Boolean,
    puzzleState: StrandsPuzzleState,
    onClick: () -> Unit,
) {
    if (isAvailable) {
        // Keyed on date and puzzleState, so the text is rebuilt only when one of them changes. For
        // example, InProgress with 3 of 7 words found gives the long date followed by "found 3 of
        // 7 words. Not solved".
        val contentDescription = remember(date, puzzleState) {
            // Because this when is used as an expression, the compiler requires these branches to
            // cover every StrandsPuzzleState type.
            val status = when (puzzleState) {
                is StrandsPuzzleState.InProgress ->
                    "found ${puzzleState.foundWordsCount} of ${puzzleState.wordCount} words. Not solved"
                is StrandsPuzzleState.NoProgress -> "not solved"
                is StrandsPuzzleState.Win -> "solved"
            }
            "${date.format(dateFormatter)}, $status"
        }
        // The cell's click goes to onClick, which the calendar's dayContent binds to this cell's
        // date.
        ArchivePuzzleItem(
            modifier,
            date.dayOfMonth,
            contentDescription,
            { StrandsPuzzleStateIcon(puzzleState) },
            onClick,
        )
    } else {
        // Unavailable days have no content description, and their click handler does nothing.
        ArchivePuzzleItemPlaceholder(
            modifier = modifier,
            contentDescription = null,
            onClick = {},
        )
    }
}

@Composable
fun PaywallContent(
    title: String,
    subtitle: String,
    buttonLabel: String,
    showLoginButton: Boolean,
    subscribeButtonClick: () -> Unit,
    login: () -> Unit,
    modifier: Modifier,
) {
    // The interop connection passes nested scroll events from the paywall to an enclosing Android
    // View parent, so scrolling it can move the surrounding sheet.
    PaywallComponent(
        title,
        subtitle,
        buttonLabel,
        showLoginButton,
        subscribeButtonClick,
        login,
        modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    )
}
