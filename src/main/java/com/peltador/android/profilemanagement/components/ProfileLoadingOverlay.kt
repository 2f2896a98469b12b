/*
 * Covers the whole parent with a translucent scrim drawn above its siblings and centers a 48 dp
 * spinner on it. Both are coloured from ProfileManagementTheme.currentColors.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme

@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    // zIndex(1f) draws the box above siblings left at the default zIndex of 0. The 0.85 alpha lets
    // the content underneath show faintly.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(1f)
            .background(
                ProfileManagementTheme.currentColors.bgPageSubdued.copy(
                    alpha = 0.85f
                ), shape = RectangleShape
            )
            .pointerInput(Unit) { detectTapGestures {} },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = ProfileManagementTheme.currentColors.contentText
        )
    }
}
