/*
 * Draws a header strip with rounded top corners, no title text and only a close button aligned to
 * its end. The button calls onClose directly, and the only state involved is a scroll state
 * remembered for the surface.
 */
package com.peltador.games.designsystem.components.bottomsheetv2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Empty Header bar for provided messaging.
 *
 * @param onClose callback for the title bar's action item
 */
@Composable
fun EmptyBottomSheetTitleBar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // Unlike the titled bars, the height is fixed at 60dp rather than a minimum, and the strip
    // gets vertical scroll gesture handling driven by a scroll state remembered across
    // recompositions.
    Surface(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .scrollable(
                state = rememberScrollState(), orientation = Orientation.Vertical
            ),
        shape = RoundedCornerShape(
            topStart = GamesTheme.extendedSizes.material3SheetCornerSize,
            topEnd = GamesTheme.extendedSizes.material3SheetCornerSize
        ),
        elevation = 0.dp
    ) {
        // CenterEnd puts the close button at the trailing edge, vertically centered within the
        // 60dp height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd
        ) {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
