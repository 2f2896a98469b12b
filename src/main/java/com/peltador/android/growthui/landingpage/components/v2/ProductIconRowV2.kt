/*
 * Draws a horizontally centered row of logo icons and swaps in a dark-theme drawable wherever an
 * override exists. The caller supplies the icons and their order. The compact flag sets the icon
 * height, and the whole row appears to accessibility and tests as a single tagged node.
 */
package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.config.Icon

/**
 * Maps a light logo drawable to its dark-theme counterpart. In dark mode, drawables that are not
 * keys here are drawn unchanged.
 */
private val darkIconOverrides = mapOf(
    R.drawable.ic_logo_news to R.drawable.ic_logo_news_dark,
)

/**
 * Six product logos in a fixed order, each paired with its label.
 */
private val productIcons = listOf(
    Icon("News", R.drawable.ic_logo_news),
    Icon("Games", R.drawable.ic_logo_games),
    Icon("Cooking", R.drawable.ic_logo_cooking),
    Icon("Audio", R.drawable.ic_logo_audio),
    Icon("Wirecutter", R.drawable.ic_logo_wirecutter),
    Icon("Athletic", R.drawable.ic_logo_athletic),
)

@Composable
fun ProductIconRow(
    modifier: Modifier = Modifier,
    compact: Boolean,
    icons: List<Icon>,
) {
    // Compact uses 28dp icons, otherwise 24dp. Only the height is set on each icon.
    val iconSize = remember(compact) { if (compact) 28.dp else 24.dp }
    val isDark = isSystemInDarkTheme()

    // clearAndSetSemantics replaces the children's semantics with one node carrying this test tag
    // and description, so the icons are announced as a single element.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics { testTag = "growthui_product_icons"; contentDescription = "productIconsRow" },
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In dark theme, ic_logo_news becomes ic_logo_news_dark, while ic_logo_games has no
        // override and stays as it is. In light theme, each icon's own drawable is used.
        icons.forEach { icon ->
            val iconRes = if (isDark) darkIconOverrides.getOrElse(icon.drawableId) { icon.drawableId } else icon.drawableId
            // A null description keeps each logo silent inside the merged row, and
            // Color.Unspecified preserves the logo's original colors.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.height(iconSize),
                tint = Color.Unspecified,
            )
        }
    }
}
