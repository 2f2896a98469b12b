/*
 * Lays out the crossword part of the home screen as one column with a row of content for each
 * entry in the list. Puzzle entries become a large card with past puzzles, and sponsored entries
 * become a card stack. Each row's click is reported back with either the row itself or its list
 * index. Below the rows, a packs-and-archive button row appears only when the first puzzle row's
 * archive experiment state is Control. The alpha of the whole column and the extra alpha of that
 * button row are set by the caller.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.common.Game
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.CrosswordRow
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.SectionButtonState
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters.ArchiveExperimentState

/**
 * The buttons alpha is applied inside a layer that already has the column's alpha, so the two
 * multiply. For example, alpha 0.5 with buttonsAlpha 0.5 shows the buttons at 0.25.
 */
@Composable
internal fun CrosswordGamesSection(
    rows: List<CrosswordRow>,
    windowSizeClass: WindowSizeClass,
    onPuzzleActionClicked: (
        puzzle: CrosswordRow.Puzzle?,
        button: GameSectionButton,
    ) -> Unit,
    alpha: Float,
    buttonsAlpha: Float,
    spacerHeight: Dp,
    horizontalPadding: Dp,
    onArchiveButtonClicked: (
        puzzle: CrosswordRow.Puzzle?,
        button: GameSectionButton,
    ) -> Unit,
    onStackClick: (SponsoredCollectionViewModel) -> Unit,
    onPuzzleIndexClicked: (
        index: Int,
        puzzleAction: PuzzleAction,
    ) -> Unit,
    onSponsoredActionClicked: (
        index: Int,
        puzzleAction: PuzzleAction,
    ) -> Unit,
    onSponsoredCardClicked: (SponsoredCollectionViewModel) -> Unit,
    archiveTooltipAnchor: ArchiveTooltipAnchorBinding,
) {
    // The footer decision comes only from the first Puzzle row, even if it is not first in the
    // list. For example, with rows [Sponsored, Puzzle A, Puzzle B], only A's state is used.
    val archiveState =
        rows
            .filterIsInstance<CrosswordRow.Puzzle>()
            .firstOrNull()
            ?.state

    // If the list has no puzzle rows, or is empty, the state falls back to Control, so the footer
    // buttons still show.
    val archiveExperimentState = archiveState?.archiveExperimentState
        ?: ArchiveExperimentState.Control

    Column(
        modifier = Modifier.graphicsLayer(alpha = alpha),
    ) {
        // The index counts every row, sponsored rows included. Only the very first row gets 32 dp
        // of top padding, and every later row gets 20 dp. The same index is what the puzzle and
        // sponsored callbacks report.
        rows.forEachIndexed { index, row ->
            val rowTopPadding = if (index == 0) 32.dp else 20.dp

            when (row) {
                is CrosswordRow.Puzzle -> {
                    val puzzleState = row.state
                    // A null section button state counts as disabled, because null == true is
                    // false.
                    val isLargePuzzleEnabled = puzzleState.sectionButtonState?.isEnabled() == true

                    // Each card row receives its own row's archive state. This can differ from the
                    // first-puzzle state that controls the footer. Large-card clicks report the
                    // row object, while puzzle-index clicks report the list index.
                    LargeAndPastCardsRow(
                        currentPuzzle = puzzleState.gameCardData,
                        pastPuzzleData = puzzleState.pastPuzzles,
                        puzzlesAvailability = puzzleState.puzzlesAvailability,
                        windowSizeClass = windowSizeClass,
                        isEnabled = isLargePuzzleEnabled,
                        horizontalPadding = horizontalPadding,
                        onLargeClick = { button ->
                            onPuzzleActionClicked(row, button)
                        },
                        onStackClick = onStackClick,
                        onPuzzleIndexClicked = { puzzleAction ->
                            onPuzzleIndexClicked(index, puzzleAction)
                        },
                        topPadding = rowTopPadding,
                        largeCardAspectRatio = 2.15f,
                        archiveExperimentState = puzzleState.archiveExperimentState,
                        onArchiveButtonClick = { button -> onArchiveButtonClicked(row, button) },
                        archiveTooltipAnchor = archiveTooltipAnchor,
                    )
                }

                is CrosswordRow.Sponsored -> {
                    val sponsoredViewModel = row.state
                    // The sponsored stack gets only start and top padding, so it has no end inset
                    // and can run to the trailing edge.
                    SponsoredCollectionCardStack(
                        viewModel = sponsoredViewModel,
                        windowSizeClass = windowSizeClass,
                        contentPadding =
                            PaddingValues(
                                start = horizontalPadding,
                                top = rowTopPadding,
                            ),
                        onHeaderActionClick = { action ->
                            onSponsoredActionClicked(index, action)
                        },
                        onCardClicked = onSponsoredCardClicked,
                    )
                }
            }
        }

        // The spacer and the 20 dp top padding of the button row add together, so the gap above
        // the buttons is spacerHeight plus 20 dp.
        if (archiveExperimentState == ArchiveExperimentState.Control) {
            Spacer(modifier = Modifier.height(spacerHeight))
            // Packs and archive buttons are only shown for the control group of the archive experiment
            SectionButtonsRow(
                buttons = SectionButtonState.TwoButtons(
                    button1 = GameSectionButton.PACKS,
                    button2 = GameSectionButton.ARCHIVE,
                ),
                color = Game.Mini.gameColor(),
                modifier =
                    Modifier
                        .padding(
                            start = horizontalPadding,
                            top = 20.dp,
                            end = horizontalPadding,
                        ).alpha(buttonsAlpha),
                windowSizeClass = windowSizeClass,
                onClick = { button ->
                    if (button == GameSectionButton.ARCHIVE) {
                        // An archive click goes to both callbacks with a null puzzle, first the
                        // archive one and then the general one. A packs click goes only to the
                        // general one.
                        onArchiveButtonClicked(null, button)
                    }
                    onPuzzleActionClicked(null, button)
                },
            )
        }
    }
}
