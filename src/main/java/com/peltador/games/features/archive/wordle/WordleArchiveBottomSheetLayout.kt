/*
 * Draws the Wordle archive sheet from a WordleArchiveBottomState and forwards every action to the
 * caller's callbacks. Under the toolbar header, a box stacks the calendar, the disclosure and the
 * paywall in that order, so each later child draws over the earlier ones. Each available calendar
 * day is a WordleArchivePuzzleItem, which pairs a spoken description with WordlePuzzleStateIcon;
 * other days get an inert placeholder. The only state kept here is the blur flag, which trails the
 * paywall status by a second.
 */
package com.peltador.games.features.archive.wordle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.archive.ArchivePuzzleItem
import com.peltador.games.designsystem.components.archive.ArchivePuzzleItemPlaceholder
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.theme.GamesTheme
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
 * Built once, on first use, with the long localized date style, and shared by every puzzle item's
 * description.
 */
private val dateFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
}

/**
 * The Wordle archive: the calendar of the selected month, the disclosure about the oldest puzzles
 * at its top, and, for readers without access, the paywall over it (the calendar blurs once the
 * paywall has been up for a second).
 */
@Composable
fun WordleArchiveBottomSheetLayout(
    viewState: WordleArchiveBottomState,
    onDatePickerClick: () -> Unit,
    onPuzzleClick: (LocalDate) -> Unit,
    onDateInteraction: (LocalDate, DateSelectionType) -> Unit,
    onDismiss: () -> Unit,
    onSubscribe: () -> Unit,
    onLogin: () -> Unit,
    onDatePickerDismiss: () -> Unit,
    onDisclosureDetail: () -> Unit,
    onDisclosureDismiss: () -> Unit,
) {
    // The toolbar's close button goes straight to onDismiss.
    BottomSheetContainer(
        header = {
            ArchiveToolbar(onCloseClick = onDismiss)
        },
        content = {
            var shouldBlurContent by remember { mutableStateOf(false) }

            // Blur the content only once the paywall has been shown for a second
            LaunchedEffect(viewState.paywallStatus) {
                // Keyed on the status, so a new status restarts this effect and cancels any delay
                // still pending: a paywall withdrawn within the second never blurs the calendar.
                val isPaywall = viewState.paywallStatus is PaywallStatus.ShowPaywall
                if (isPaywall) {
                    // Waits 1000 ms; if one paywall is replaced by another, the blur already set
                    // stays on through the wait.
                    delay(1000)
                }
                // Any status other than ShowPaywall clears the blur at once.
                shouldBlurContent = isPaywall
            }

            Box(contentAlignment = Alignment.TopCenter) {
                // Progress reaches each day through the provider's observeProgress, passed as a
                // function reference, and the dayContent lambda receives it as a
                // WordlePuzzleState.
                ArchiveCalendarScreen(
                    dateSelectionState = viewState.dateSelectionState,
                    observeProgress = viewState.progressForDateProvider::observeProgress,
                    shouldShowDatePicker = viewState.shouldShowDatePicker,
                    isBlurred = shouldBlurContent,
                    onDatePickerClick = onDatePickerClick,
                    onDateSelected = onDateInteraction,
                    onDatePickerDismiss = onDatePickerDismiss,
                    noProgress = WordlePuzzleState.NoProgress,
                    dayContent = { modifier, date, isAvailable, puzzleState: WordlePuzzleState ->
                        WordleArchivePuzzleItem(
                            modifier = modifier,
                            date = date,
                            isAvailable = isAvailable,
                            puzzleState = puzzleState,
                            onClick = { onPuzzleClick(date) },
                        )
                    },
                )

                // Animates in and out as shouldShowDisclosure flips, drawn over the calendar's
                // top.
                AnimatedVisibility(visible = viewState.shouldShowDisclosure) {
                    // Whether the disclosure hides after either button depends on the state those
                    // callbacks change.
                    WordleArchiveDisclosure(onDetail = onDisclosureDetail, onDismiss = onDisclosureDismiss)
                }

                // Copied into a local so the is-check below smart-casts it for the field reads.
                val paywallStatus = viewState.paywallStatus
                if (paywallStatus is PaywallStatus.ShowPaywall) {
                    // Drawn last, over the calendar and the disclosure; a missing actionTitle
                    // becomes an empty label.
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
 * One calendar cell: an available day shows its number and state icon with a spoken description
 * and reports clicks; any other day is a placeholder without a description whose click does
 * nothing.
 */
@Composable
fun WordleArchivePuzzleItem(
    modifier: Modifier,
    date: LocalDate,
    isAvailable: Boolean,
    puzzleState: WordlePuzzleState,
    onClick: () -> Unit,
) {
    if (isAvailable) {
        // Rebuilt only when the date or the state changes. A day in progress after 3 guesses reads
        // as the long date, then "3 guesses. Not solved"; a win in 4 reads as the date, then
        // "solved in 4 guesses".
        val contentDescription = remember(date, puzzleState) {
            // Used as a value without an else, so it must name every WordlePuzzleState case; a new
            // case has to be added here for the code to compile.
            val status = when (puzzleState) {
                is WordlePuzzleState.InProgress -> "${puzzleState.guesses} guesses. Not solved"
                WordlePuzzleState.NoProgress -> "not solved"
                // Loss is spoken like NoProgress; only the icon tells them apart.
                WordlePuzzleState.Loss -> "not solved"
                is WordlePuzzleState.Win -> "solved in ${puzzleState.guesses} guesses"
            }
            "${date.format(dateFormatter)}, $status"
        }
        // Arguments by position: modifier, day of month, description, icon slot and click.
        ArchivePuzzleItem(
            modifier,
            date.dayOfMonth,
            contentDescription,
            { WordlePuzzleStateIcon(puzzleState) },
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

/** The archive's icon of a Wordle puzzle: not started, started or lost (faded), or solved. */
@Composable
fun WordlePuzzleStateIcon(puzzleState: WordlePuzzleState) {
    // NoProgress takes the not-started drawable at full alpha, Win the Wordle drawable at full
    // alpha, and InProgress and Loss the Wordle drawable at half alpha.
    Image(
        painter = painterResource(
            if (puzzleState is WordlePuzzleState.NoProgress) R.drawable.ic_archive_not_started else R.drawable.ic_archive_wordle,
        ),
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .alpha(if (puzzleState is WordlePuzzleState.Win || puzzleState is WordlePuzzleState.NoProgress) 1f else 0.5f),
    )
}

/** Tells a signed-in reader that the oldest puzzles differ from what was played then. */
@Composable
fun WordleArchiveDisclosure(onDetail: () -> Unit, onDismiss: () -> Unit) {
    // The padding comes after the width cap and outside the surface's background, so it acts as a
    // margin counted inside the cap: the card itself is at most 408dp wide.
    Surface(modifier = Modifier.widthIn(max = 440.dp).padding(horizontal = 16.dp), elevation = 4.dp) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.wordle_archive_disclosure), style = GamesTheme.typography.body)
            // Learn-more then dismiss, left to right; each button only forwards its click.
            Row {
                TextButton(onClick = onDetail) { Text(stringResource(R.string.wordle_archive_disclosure_learn_more), style = GamesTheme.typography.button) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.wordle_archive_disclosure_dismiss), style = GamesTheme.typography.button) }
            }
        }
    }
}
