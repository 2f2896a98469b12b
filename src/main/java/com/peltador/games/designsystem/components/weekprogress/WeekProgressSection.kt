/*
 * Composables that draw a week strip, built entirely from the WeeklyProgressUIState passed in and
 * holding no state of their own. Data flows down: the status picks the header string, and each
 * entry of weekdays becomes an equal-width WeekDayItem. That item draws either a puzzle icon over
 * streak bars or a grey dot. A tap on a puzzle day hands that puzzle to the caller's callback, and
 * the archive card calls a separate callback. WeekProgressPreview and WeekProgress lay out the
 * footer differently: the first shows either the message or the archive card, the second always
 * shows the card.
 */
package com.peltador.games.designsystem.components.weekprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.withFontSize
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Clickability comes from the caller's modifier chain, so the whole row, icon and texts together,
 * is one tap target. Both images pass a null contentDescription, so screen readers skip them and
 * read only the two texts.
 */
@Composable
fun ArchiveCard(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The parent Row aligns children to the top, but align here centres this icon vertically
        // against the taller text column.
        Image(
            painter = painterResource(id = R.drawable.ic_congrats_calendar),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(GamesTheme.coreThemeColors.contentPrimary)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.week_progress_archive_primary_text),
                style = GamesTheme.extendedTypography.baseMetadata2.withFontSize(14.sp),
                color = GamesTheme.coreThemeColors.contentPrimary
            )
            // The chevron is given size(10.dp) and then padding, so the padding sits inside that
            // box. The chevron is therefore fitted into a 10 by 8 dp area, 2 dp above the bottom
            // of the secondary text.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(R.string.week_progress_archive_secondary_text),
                    style = GamesTheme.extendedTypography.cardSupportingText.withFontSize(14.sp),
                    color = GamesTheme.coreThemeColors.contentPrimary
                )

                Spacer(modifier = Modifier.width(10.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_navigation_card_chevron),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                        .padding(bottom = 2.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(GamesTheme.coreThemeColors.contentPrimary)
                )
            }
        }
    }
}

/**
 * No height is given, so the Box takes its height from the chosen drawable through paint's default
 * sizing to the painter's intrinsic size. The width stays fixed at 32 dp.
 */
@Composable
fun UnderlineIndicator(selected: Boolean, modifier: Modifier) {
    Box(
        modifier = modifier
            .width(32.dp)
            .paint(
                painter = painterResource(
                    if (selected) {
                        R.drawable.underline_selected
                    } else {
                        R.drawable.underline_unselected
                    }
                )
            )
    )
}

/**
 * Both children are centred in the same 28 dp tall box, and the bars are drawn first. The icon
 * therefore sits on top and the 3 dp streak line passes behind its vertical middle. The bars get a
 * fresh Modifier rather than the caller's.
 */
@Composable
fun PuzzleDayIcon(puzzle: WeekDayContentUI.Puzzle, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(28.dp),
        contentAlignment = Alignment.Center
    ) {
        StreakEdgeBars(
            edge = puzzle.streak,
            modifier = Modifier
        )
        CrosswordPuzzleIcon(
            modifier = Modifier.size(28.dp),
            puzzleProgress = puzzle.progress,
            crosswordType = CrosswordType.MIDI
        )
    }
}

/**
 * Splits the width into two equal halves that are coloured independently, so adjacent days can
 * join their lines. For example, connectsStart false and connectsEnd true colours only the right
 * half, so the line starts at this day's centre and runs to the next day.
 */
@Composable
fun StreakEdgeBars(edge: StreakEdge, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(3.dp)
            .semantics { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Start and end halves of the streak line, each drawn only when its edge is set
        Box(
            modifier = modifier
                .weight(1f, fill = true)
                .fillMaxHeight()
                .background(
                    color = if (edge.connectsStart) GamesTheme.coreThemeColors.streakLine else Color.Transparent,
                    shape = RectangleShape
                )
        )

        Box(
            modifier = modifier
                .weight(1f, fill = true)
                .fillMaxHeight()
                .background(
                    color = if (edge.connectsEnd) GamesTheme.coreThemeColors.streakLine else Color.Transparent,
                    shape = RectangleShape
                )
        )
    }
}

/**
 * Uses the same full width and 28 dp height as PuzzleDayIcon, so upcoming and puzzle days line up
 * in the row. The clip to CircleShape is what turns the rectangular background into an 8 dp round
 * dot.
 */
@Composable
fun StatusDot(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(28.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(shape = CircleShape)
                .background(
                    color = GamesTheme.extendedColors.archiveColors.dateGridSpacer,
                    shape = RectangleShape
                )
        )
    }
}

/**
 * Builds one spoken description for the day and merges all descendants under it, so TalkBack reads
 * the whole column as one element. Only puzzle days react to taps.
 */
@Composable
fun WeekDayItem(
    ui: WeekProgressDayUI,
    onDayClick: (WeekDayContentUI.Puzzle) -> Unit,
    modifier: Modifier
) {
    val content = ui.content
    val isSelected = ui.isSelected
    // The safe cast yields null for Upcoming, and that null decides both the description branch
    // and whether a click handler is added.
    val puzzle = content as? WeekDayContentUI.Puzzle

    val talkBack = if (puzzle != null) {
        // Each progress kind maps to a state string and an action string. For example, Unfinished
        // gives the in-progress state and the resume action, and both are formatted with the day
        // name into week_day_item_talkback.
        val (progressTalkBack, actionTalkBack) = when (puzzle.progress) {
            is PuzzleProgress.Completed -> R.string.week_day_state_solved to R.string.week_day_action_admire
            is PuzzleProgress.NoProgress -> R.string.week_day_state_unplayed to R.string.week_day_action_play
            is PuzzleProgress.Unfinished -> R.string.week_day_state_in_progress to R.string.week_day_action_resume
        }
        stringResource(
            id = R.string.week_day_item_talkback,
            ui.dayName,
            stringResource(id = progressTalkBack),
            stringResource(id = actionTalkBack)
        )
    } else {
        stringResource(id = R.string.week_day_item_upcoming_talkback, ui.dayName)
    }

    // The semantics call comes after the if expression, so upcoming days still receive their
    // description even though they get no clickable.
    val dayModifier = if (puzzle != null) {
        modifier.clickable { onDayClick(puzzle) }
    } else {
        modifier
    }.semantics(mergeDescendants = true) {
        contentDescription = talkBack
    }

    Column(
        modifier = dayModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The selected day's label uses the primary content colour and every other day the
        // secondary one, matching the underline below.
        Text(
            text = ui.dayLabel.asString(),
            style = GamesTheme.extendedTypography.archiveDayOfWeekText,
            modifier = Modifier
                .semantics { },
            color = when {
                isSelected -> GamesTheme.coreThemeColors.contentPrimary
                else -> GamesTheme.coreThemeColors.contentSecondary
            },
            textAlign = TextAlign.Center
        )

        UnderlineIndicator(
            selected = isSelected,
            modifier = Modifier.padding(vertical = 8.dp)
        )

        // The match is made again on ui.content to pick the visual: the puzzle icon with its
        // streak bars, or the dot for Upcoming.
        when (val content = ui.content) {
            is WeekDayContentUI.Puzzle -> PuzzleDayIcon(
                puzzle = content,
                modifier = Modifier
                    .semantics { }
            )

            WeekDayContentUI.Upcoming -> StatusDot()
        }
    }
}

/**
 * The when is an expression over all four status values, so adding a status forces a string choice
 * here.
 */
@Composable
fun WeekProgressHeader(status: WeekProgressStatus) {
    val label = when (status) {
        WeekProgressStatus.COMPLETE -> R.string.week_progress_header_complete
        WeekProgressStatus.MID_WEEK -> R.string.week_progress_header_mid_week
        WeekProgressStatus.EARLY_WEEK -> R.string.week_progress_header_early_week
        WeekProgressStatus.INCOMPLETE -> R.string.week_progress_header_incomplete
    }

    Text(
        text = stringResource(id = label),
        style = GamesTheme.extendedTypography.dropSubLabel.withFontSize(11.sp),
        modifier = Modifier
            .padding(start = 8.dp, bottom = 10.dp),
        color = GamesTheme.coreThemeColors.contentPrimary
    )
}

/**
 * Two centred lines of fixed text, with the same typography as the archive card's lines.
 */
@Composable
fun WeekProgressMessage(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.week_progress_primary_text),
            style = GamesTheme.extendedTypography.baseMetadata2.withFontSize(14.sp),
            color = GamesTheme.coreThemeColors.contentPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.week_progress_secondary_text),
            style = GamesTheme.extendedTypography.cardSupportingText.withFontSize(14.sp),
            color = GamesTheme.coreThemeColors.contentPrimary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Each day gets weight 1, so the days split the width equally. With seven entries, each takes a
 * seventh of the row.
 */
@Composable
fun WeekProgressPreview(
    state: WeeklyProgressUIState,
    modifier: Modifier,
    onDayClick: (WeekDayContentUI.Puzzle) -> Unit,
    onArchiveClick: () -> Unit = {}
) {

    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WeekProgressHeader(
            state.weekStatus
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            for (day in state.weekdays) {
                WeekDayItem(
                    ui = day,
                    onDayClick = onDayClick,
                    modifier = Modifier
                        .weight(1f, fill = true)
                )
            }
        }

        // Exactly one footer is shown: the message for INCOMPLETE, and the archive card for every
        // other status. Each footer merges its descendants into one accessibility node.
        when (state.weekStatus) {
            WeekProgressStatus.INCOMPLETE -> WeekProgressMessage(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = true) {}
            )

            else -> ArchiveCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = true) {},
                onClick = onArchiveClick
            )
        }
    }
}

/**
 * The week strip of the victory screens: the header of the week's status, one item per day (a
 * tap on a puzzle day hands that puzzle on), the message under a week still incomplete, and the
 * archive card.
 */
@Composable
fun WeekProgress(
    uiState: WeeklyProgressUIState,
    modifier: Modifier,
    onWeekSelected: (WeekDayContentUI.Puzzle) -> Unit,
    onArchiveIconPressed: () -> Unit = {},
) {
    // Unlike WeekProgressPreview, this layout appends the message below the days only for
    // INCOMPLETE and then always adds the archive card. The card is left-aligned here, not
    // centred, while the message fills the width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WeekProgressHeader(status = uiState.weekStatus)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            // Modifier.weight fills by default, so each day again receives an equal share of the
            // row.
            uiState.weekdays.forEach { day ->
                WeekDayItem(ui = day, onDayClick = onWeekSelected, modifier = Modifier.weight(1f))
            }
        }
        if (uiState.weekStatus == WeekProgressStatus.INCOMPLETE) {
            WeekProgressMessage(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
        }
        ArchiveCard(modifier = Modifier.padding(top = 16.dp), onClick = onArchiveIconPressed)
    }
}
