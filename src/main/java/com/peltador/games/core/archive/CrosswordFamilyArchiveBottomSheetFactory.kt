package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory

/**
 * onNavigateToPuzzle is not forwarded, so picking a puzzle in this sheet never calls it.
 */
internal class CrosswordFamilyArchiveBottomSheetFactory : ArchiveBottomSheetFactory {
    @Composable
    override fun showSheet(
        onDismiss: () -> Unit,
        onNavigateToPuzzle: (puzzleDate: PuzzleDate) -> Unit
    ) {
        // Both optional arguments are null here.
        CrosswordFamilyArchiveScreen(onDismiss, null, null)
    }
}
