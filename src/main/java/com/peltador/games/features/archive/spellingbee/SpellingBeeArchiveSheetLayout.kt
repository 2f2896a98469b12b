package com.peltador.games.features.archive.spellingbee

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.components.paywall.PaywallComponent
import com.peltador.games.features.archive.shared.models.PaywallStatus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlin.math.max
import kotlinx.coroutines.delay

/**
 * Uses the default locale for day and month names, so the labels follow the device language.
 */
val archiveDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMM d")

@Composable
fun SpellingBeeArchiveSheetLayout(
    progresses: List<ActivePuzzleProgress<SpellingBeeProgress>>,
    paywallStatus: PaywallStatus,
    onSelect: (ActivePuzzleProgress<SpellingBeeProgress>) -> Unit,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    onLogin: () -> Unit,
) {
    // Keyed only on progresses, so today is read once per list; week boundaries do not move past
    // midnight unless the list changes.
    val weeks = remember(progresses) {
        val today = LocalDate.now()
        if (progresses.isEmpty()) return@remember emptyList<WeekSection>()

        // previousOrSame means that on a Monday the current week starts today.
        val currentMonday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val lastMonday = currentMonday.minusWeeks(1)

        // There is no upper bound, so any later print date also lands in this week.
        val thisWeek = progresses.filter { it.activePuzzle.printDate >= currentMonday }
        // A half-open range keeps the weeks from overlapping; anything before last Monday is left
        // out entirely.
        val lastWeek = progresses.filter {
            it.activePuzzle.printDate >= lastMonday && it.activePuzzle.printDate < currentMonday
        }

        // Empty weeks are dropped so no header appears without cards, and this week stays above
        // last week.
        listOf(
            WeekSection(title = "This week", days = thisWeek, showDates = false),
            WeekSection(title = "Last week", days = lastWeek, showDates = true)
        ).filter { it.days.isNotEmpty() }
    }

    BottomSheetContainer(
        header = {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
            }
        },
        content = {
            var shouldBlurContent by remember { mutableStateOf(false) }
            val maxCardWidth = remember { mutableIntStateOf(0) }
            val cardWidth = with(LocalDensity.current) { maxCardWidth.intValue.toDp() }

            // Blur the archive only once the paywall has been shown for a second
            LaunchedEffect(paywallStatus) {
                // Changing paywallStatus restarts the effect and cancels a pending delay, so
                // leaving the paywall removes the blur at once.
                val shouldBlur = paywallStatus is PaywallStatus.ShowPaywall
                if (shouldBlur) {
                    delay(1000)
                }
                shouldBlurContent = shouldBlur
            }

            Box {
                // Only the grid is blurred; the paywall comes later in the Box, so it draws on top
                // and stays sharp.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = if (shouldBlurContent) Modifier.blur(8.dp) else Modifier,
                ) {
                    weeks.forEach { section ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Text(text = section.title)
                        }
                        // The shared width only grows, so cards never shrink back after a wide one
                        // has been measured.
                        items(section.days) { progress ->
                            SpellingBeeArchiveCard(
                                progress = progress,
                                isSelected = section.showDates,
                                onCardClick = { onSelect(progress) },
                                modifier = Modifier.widthIn(min = cardWidth).onSizeChanged { size ->
                                    // Every card takes the width of the widest one measured so far
                                    maxCardWidth.intValue = max(maxCardWidth.intValue, size.width)
                                },
                                aspectRatio = 1f,
                            )
                        }
                    }
                }
                // Checks the status directly rather than the delayed flag, so the paywall shows at
                // once while the blur follows a second later.
                if (paywallStatus is PaywallStatus.ShowPaywall) {
                    SpellingBeePaywall(
                        title = "Subscribe to unlock the archive",
                        subtitle = "Access all games including the Spelling Bee puzzle archive",
                        ctaText = "Already a subscriber? Log in",
                        isEnabled = paywallStatus.showLoginButton,
                        onPrimaryClick = onSubscribe,
                        onSecondaryClick = onLogin,
                        modifier = Modifier,
                    )
                }
            }
        },
    )
}

@Composable
fun SpellingBeePaywall(
    title: String,
    subtitle: String,
    ctaText: String,
    isEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier,
) {
    // The interop connection lets the paywall's scrolling work together with a scrolling parent
    // outside Compose.
    PaywallComponent(
        title,
        subtitle,
        ctaText,
        isEnabled,
        onPrimaryClick,
        onSecondaryClick,
        modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    )
}
