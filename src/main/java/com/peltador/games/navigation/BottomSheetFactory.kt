/*
 * Lets composable code show a bottom sheet that reports dismissal and a selected value.
 */
package com.peltador.games.navigation

import androidx.compose.runtime.Composable

interface BottomSheetFactory {
    /**
     * Shows a bottom sheet
     * */
    @Composable
    fun show(
        onDismiss: () -> Unit,
        onSelected: (Any?) -> Unit,
    )
}
