/*
 * Draws a product's drawable icons in one row, each a square of iconSize, spaced 12dp apart and
 * centred by default.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.models.config.Icon

/** A row of a product's icons; nothing when it has none. */
@Composable
fun IconRow(
    icons: List<Icon>?,
    modifier: Modifier = Modifier,
    iconSize: Dp = 40.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
) {
    // A null or empty list emits nothing, so the caller's modifier, padding included, takes no
    // space at all.
    if (icons.isNullOrEmpty()) return
    Row(modifier = modifier, horizontalArrangement = horizontalArrangement) {
        // Each icon's contentDescription is passed on for accessibility services.
        icons.forEach { icon ->
            Image(
                painter = painterResource(icon.resource),
                contentDescription = icon.contentDescription,
                modifier = Modifier.size(iconSize),
            )
        }
    }
}
