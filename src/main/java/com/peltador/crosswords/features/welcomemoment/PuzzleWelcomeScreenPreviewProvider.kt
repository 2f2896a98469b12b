/*
 * Supplies sample PuzzleWelcomeUiState values for Compose previews by walking every
 * EntitlementStatus and, inside it, every CrosswordType, so each combination appears at several
 * progress stages. All samples share the same puzzle id and metadata, so only entitlement, type
 * and progress vary between them. A composable at the end renders the author and editor text
 * helper inside a fixed box.
 */
package com.peltador.crosswords.features.welcomemoment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.crossword.PuzzleReference
import com.peltador.games.common.SolvedState
import com.peltador.games.integrations.subauth.EntitlementStatus
import java.time.LocalDate

class PuzzleWelcomeScreenPreviewProvider : PreviewParameterProvider<PuzzleWelcomeUiState> {
    /**
     * The sequence builder reruns this block each time the sequence is iterated, so
     * LocalDate.now() is read at iteration time, not when the provider is built.
     */
    override val values: Sequence<PuzzleWelcomeUiState> = sequence {
            // Per entitlement the count is 3 × the number of CrosswordType values + 1; with three
            // types that is ten states, and the outer loop multiplies that by the number of
            // entitlement values.
            EntitlementStatus.values().forEach { entitlementsStatus ->
                CrosswordType.values().forEach { crosswordType ->
                    yield(
                        PuzzleWelcomeUiState(
                            puzzleId = PuzzleReference.Id(100),
                            crosswordType = crosswordType,
                            entitlementsStatus = entitlementsStatus,
                            puzzleProgress = PuzzleProgress.NoProgress(SolvedState.Unsolved),
                            puzzleMetaInfo = PuzzleMetaInfo(
                                date = LocalDate.now(),
                                author = "Alex Sample",
                                editor = "Casey Example"
                            )
                        )
                    )

                    // Mid-solve case: Unfinished at 50 percent, between the untouched and
                    // completed states.
                    yield(
                        PuzzleWelcomeUiState(
                            puzzleId = PuzzleReference.Id(puzzleId = 100),
                            crosswordType = crosswordType,
                            entitlementsStatus = entitlementsStatus,
                            puzzleProgress = PuzzleProgress.Unfinished(percentComplete = 50),
                            puzzleMetaInfo = PuzzleMetaInfo(
                                date = LocalDate.now(),
                                author = "Alex Sample",
                                editor = "Casey Example"
                            )
                        )
                    )

                    // Completed with SolvedState.Blue, the last of the three progress stages
                    // yielded for every type.
                    yield(
                        PuzzleWelcomeUiState(
                            puzzleId = PuzzleReference.Id(puzzleId = 100),
                            crosswordType = crosswordType,
                            entitlementsStatus = entitlementsStatus,
                            puzzleProgress = PuzzleProgress.Completed(solveState = SolvedState.Blue),
                            puzzleMetaInfo = PuzzleMetaInfo(
                                date = LocalDate.now(),
                                author = "Alex Sample",
                                editor = "Casey Example"
                            )
                        )
                    )
                }

                // This sits outside the type loop, so this DAILY-only state, with NoProgress
                // carrying SolvedState.Gold, is yielded once per entitlement rather than once per
                // type.
                yield(
                    PuzzleWelcomeUiState(
                        puzzleId = PuzzleReference.Id(puzzleId = 100),
                        crosswordType = CrosswordType.DAILY,
                        entitlementsStatus = entitlementsStatus,
                        puzzleProgress = PuzzleProgress.NoProgress(SolvedState.Gold),
                        puzzleMetaInfo = PuzzleMetaInfo(
                            date = LocalDate.now(),
                            author = "Alex Sample",
                            editor = "Casey Example"
                        )
                    )
                )
            }
        }

    @Composable
    fun PreviewPuzzleAuthorEditorText() {
        // The 200dp box gives the text helper fixed bounds to lay out in.
        Box(modifier = Modifier.size(200.dp)) {
            puzzleAuthorEditorText(
                authorName = "Author Name",
                editorName = "Editor Name",
                modifier = Modifier,
            )
        }
    }
}
