/*
 * Connects the archive view model to a stateless ArchiveBottomSheet overload, passing it the
 * current state and showing a short toast for each selected date.
 */
package com.peltador.crosswords.features.home.archive

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext

@Composable
fun ArchiveBottomSheet(
    viewModel: ArchiveBottomSheetViewModel,
    hideSheet: () -> Unit,
) {
    // collectAsState recomposes this sheet whenever the view model's state flow emits.
    val state by viewModel.state.collectAsState()
    // The context is read during composition because the toast is shown later from a callback.
    val context = LocalContext.current
    ArchiveBottomSheet(
        state = state,
        onDateSelect = {
            Toast.makeText(context, "Selected $it", Toast.LENGTH_SHORT).show()
        },
        onHide = hideSheet,
    )
}
