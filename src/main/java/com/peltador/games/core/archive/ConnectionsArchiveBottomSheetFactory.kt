package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory

/**
 * Opens the Connections archive sheet, passing the dismiss and puzzle-navigation callbacks
 * through.
 */
internal class ConnectionsArchiveBottomSheetFactory : ArchiveBottomSheetFactory {
    @Composable
    override fun showSheet(
        onDismiss: () -> Unit,
        onNavigateToPuzzle: (puzzleDate: PuzzleDate) -> Unit
    ) {
        // The first argument is passed as null on purpose.
        ConnectionsArchiveBottomSheet(
            null,
            onDismiss = { onDismiss() },
            onNavigateToPuzzle = onNavigateToPuzzle
        )
    }
}
