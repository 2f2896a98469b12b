/*
 * Abstraction for showing a composable bottom sheet that reports dismissal and fills its body from
 * a ColumnScope lambda.
 */
package com.peltador.crossword.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

interface BottomSheetFactory {

    @Composable
    fun showBottomSheet(
        onDismiss: () -> Unit,
        content: (ColumnScope) -> Unit
    )
}
