/*
 * Draws the Connections archive inside a bottom sheet: a toolbar with a close button, then a box
 * holding the shared archive calendar and, when the state asks for one, the paywall card on top of
 * it. Every callback goes straight through to the caller. The only local state is the blur flag,
 * which follows the paywall status after a delay. Each calendar day is drawn by
 * ConnectionsArchivePuzzleItem, which builds a spoken description and picks between a live cell
 * and an inert placeholder. ConnectionsPuzzleStateIcon supplies the image inside the live cell.
 */
package com.peltador.games.features.archive.connections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.designsystem.components.archive.ArchivePuzzleItem
import com.peltador.games.designsystem.components.archive.ArchivePuzzleItemPlaceholder
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.features.archive.connections.model.ConnectionsArchiveState
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.strands.ArchiveCalendarScreen
import com.peltador.games.features.archive.strands.ArchiveToolbar
import com.peltador.games.features.archive.strands.PaywallContent
import com.peltador.games.integrations.et2.compose.archive.DateSelectionType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.delay

/**
 * Built on first use and kept for the process, so it keeps the default format locale of that
 * moment. In an English locale, LONG gives text such as "March 5, 2024".
 */
private val dateFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
}

/**
 * The Connections archive: the calendar of the selected month and, for readers without access, the paywall over it (the calendar blurs once the
 * paywall has been up for a second).
 */
@Composable
fun ConnectionsArchiveBottomSheetLayout(
    viewState: ConnectionsArchiveState,
    onDatePickerClick: () -> Unit,
    onPuzzleClick: (LocalDate) -> Unit,
    onDateInteraction: (LocalDate, DateSelectionType) -> Unit,
    onDismiss: () -> Unit,
    onSubscribe: () -> Unit,
    onLogin: () -> Unit,
    onDatePickerDismiss: () -> Unit,
) {
    // The header is drawn apart from the scrolling content, so the close button stays reachable
    // even while the paywall covers the calendar.
    BottomSheetContainer(
        header = {
            ArchiveToolbar(onCloseClick = onDismiss)
        },
        content = {
            var shouldBlurContent by remember { mutableStateOf(false) }

            // Blur the content only once the paywall has been shown for a second
            LaunchedEffect(viewState.paywallStatus) {
                // Only ShowPaywall counts here; None and any other status clear the blur.
                val isPaywall = viewState.paywallStatus is PaywallStatus.ShowPaywall
                if (isPaywall) {
                    // LaunchedEffect restarts when the status changes, so if the paywall goes away
                    // within the second, this delay is cancelled and the blur never appears.
                    delay(1000)
                }
                // When the paywall goes away, this runs with no delay, so the blur clears at once.
                shouldBlurContent = isPaywall
            }

            Box(contentAlignment = Alignment.TopCenter) {
                // The type parameter becomes ConnectionsPuzzleState. NoProgress is the fallback
                // the calendar passes for days missing from the progress map.
                ArchiveCalendarScreen(
                    dateSelectionState = viewState.dateSelectionState,
                    observeProgress = viewState.progressForDateProvider::observeProgress,
                    shouldShowDatePicker = viewState.shouldShowDatePicker,
                    isBlurred = shouldBlurContent,
                    onDatePickerClick = onDatePickerClick,
                    onDateSelected = onDateInteraction,
                    onDatePickerDismiss = onDatePickerDismiss,
                    noProgress = ConnectionsPuzzleState.NoProgress,
                    dayContent = { modifier, date, isAvailable, puzzleState: ConnectionsPuzzleState ->
                        ConnectionsArchivePuzzleItem(
                            modifier = modifier,
                            date = date,
                            isAvailable = isAvailable,
                            puzzleState = puzzleState,
                            onClick = { onPuzzleClick(date) },
                        )
                    },
                )

                // Copied into a local val so the smart cast to ShowPaywall holds for the field
                // reads below.
                val paywallStatus = viewState.paywallStatus
                if (paywallStatus is PaywallStatus.ShowPaywall) {
                    // Drawn after the calendar in the Box, so it sits on top of it. The 114dp top
                    // padding places it below the calendar's header, and a null actionTitle gives
                    // an empty button label.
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

/**
 * One day cell. An available day gets a clickable item with its state icon and a spoken
 * description. An unavailable day gets a placeholder with no description and a click that does
 * nothing.
 */
@Composable
fun ConnectionsArchivePuzzleItem(
    modifier: Modifier,
    date: LocalDate,
    isAvailable: Boolean,
    puzzleState: ConnectionsPuzzleState,
    onClick: () -> Unit,
) {
    if (isAvailable) {
        // Rebuilt only when the date or state changes. For example, InProgress with 2 solved
        // categories on 5 March 2024 gives "March 5, 2024, 2 of 4 groups. Not solved", and Win
        // with 1 mistake gives "…, solved with 1 mistakes". Loss and NoProgress both read "not
        // solved".
        val contentDescription = remember(date, puzzleState) {
            val status = when (puzzleState) {
                is ConnectionsPuzzleState.InProgress -> "${puzzleState.solvedCategories} of 4 groups. Not solved"
                ConnectionsPuzzleState.NoProgress -> "not solved"
                is ConnectionsPuzzleState.Loss -> "not solved"
                is ConnectionsPuzzleState.Win -> "solved with ${puzzleState.mistakes} mistakes"
            }
            "${date.format(dateFormatter)}, $status"
        }
        // Arguments are positional: modifier, day number, description, icon slot, click.
        ArchivePuzzleItem(
            modifier,
            date.dayOfMonth,
            contentDescription,
            { ConnectionsPuzzleStateIcon(puzzleState) },
            onClick,
        )
    } else {
        ArchivePuzzleItemPlaceholder(
            modifier = modifier,
            contentDescription = null,
            onClick = {},
        )
    }
}

/** The archive's icon of a Connections puzzle: not started, started or lost (faded), or solved. */
@Composable
fun ConnectionsPuzzleStateIcon(puzzleState: ConnectionsPuzzleState) {
    Image(
        painter = painterResource(
            if (puzzleState is ConnectionsPuzzleState.NoProgress) R.drawable.ic_archive_not_started else R.drawable.ic_archive_connections,
        ),
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .alpha(if (puzzleState is ConnectionsPuzzleState.Win || puzzleState is ConnectionsPuzzleState.NoProgress) 1f else 0.5f),
    )
}
