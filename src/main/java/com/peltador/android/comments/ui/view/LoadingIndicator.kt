package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * Composable that displays a loading indicator.
 *
 * @param modifier A Modifier to be applied to the component.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // This draws a fixed 16 dp indicator with a 2 dp stroke in the theme's progress color, for use
    // as a small inline spinner.
    CircularProgressIndicator(
        modifier = modifier.size(16.dp),
        color = LocalCommentsTheme.current.progressIndicatorColor,
        strokeWidth = 2.dp,
    )
}
