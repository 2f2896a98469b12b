/*
 * Renders a full-width headline with an optional subheadline beneath it, taking colours and text
 * styles from the theme in LocalGrowthUITheme.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

/**
 * The caller's modifier is applied first, then fillMaxWidth and 12 dp horizontal padding;
 * horizontalAlignment positions both texts within the column.
 */
@Composable
fun AllAccessHeadline(
    modifier: Modifier = Modifier,
    headline: String,
    subheadline: String = "",
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // If the theme's headline textStyle is null, TextStyle.Default is used instead so the
        // headline still renders.
        Text(
            text = headline,
            color = LocalGrowthUITheme.colors.content.resolve(),
            style = LocalGrowthUITheme.typography.headlineAATextStyle.textStyle ?: TextStyle.Default,
        )
        // The subheadline is only shown when it has visible text
        AnimatedVisibility(visible = !subheadline.isBlank()) {
            // The 16 dp top padding sits inside the animated block, so the gap appears and
            // collapses together with the subheadline.
            Text(
                text = subheadline,
                modifier = Modifier.padding(top = 16.dp),
                color = LocalGrowthUITheme.colors.content.resolve(),
                style = LocalGrowthUITheme.typography.subheadlineAATextStyle,
            )
        }
    }
}
