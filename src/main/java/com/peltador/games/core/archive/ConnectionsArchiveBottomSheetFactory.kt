package com.peltador.games.core.archive

import androidx.compose.runtime.Composable
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheet
import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory
import javax.inject.Inject

/**
 * Opens the Connections archive sheet, passing the dismiss and puzzle-navigation callbacks
 * through.
 */
class ConnectionsArchiveBottomSheetFactory @Inject constructor() : ArchiveBottomSheetFactory {
    @Composable
    override fun show(onDismiss: () -> Unit, onSelected: (Any?) -> Unit) {
        // The sheet takes its view model from Hilt; a chosen puzzle's route goes to onSelected.
        ConnectionsArchiveBottomSheet(
            onDismiss = { onDismiss() },
            onNavigate = onSelected
        )
    }
}
