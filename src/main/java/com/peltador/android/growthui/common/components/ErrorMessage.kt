/*
 * Lays out an error as two centred texts in one theme colour, a bold title over the message, with
 * 16dp of vertical padding.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

/** A centred error: a bold title over its message. */
@Composable
fun ErrorMessage(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
) {
    // Resolved once and passed to both texts, so title and message always share the theme's
    // content colour.
    val color = LocalGrowthUITheme.colors.content.resolve()
    Column(modifier = modifier.padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, color = color, textAlign = TextAlign.Center, style = LocalGrowthUITheme.typography.boldTextStyle)
        Text(text = message, color = color, textAlign = TextAlign.Center, style = LocalGrowthUITheme.typography.contentTextStyle)
    }
}
