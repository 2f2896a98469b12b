/*
 * Draws a product's header as up to three stacked text lines, all in the theme's header content
 * colour.
 */
package com.peltador.android.growthui.landingpage.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme
import androidx.compose.ui.text.TextStyle

/** A product's header: its eyebrow when it has one, headline and sub-headline, centred. */
@Composable
fun LandingPageHeader(
    modifier: Modifier = Modifier,
    header: Header,
) {
    val typography = LocalGrowthUITheme.typography
    // The colour is resolved once, and all three lines use it.
    val color = LocalGrowthUITheme.colors.headerContent.resolve()
    Column(modifier = modifier.fillMaxWidth().padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Without an eyebrow there is no line for it, and the title becomes the first line.
        header.eyebrow?.let {
            Text(text = it, color = color, textAlign = TextAlign.Center, style = typography.boldTextStyle)
        }
        // The headline style's textStyle may be null, in which case TextStyle.Default is used.
        Text(
            text = header.title,
            color = color,
            textAlign = TextAlign.Center,
            style = typography.headlineTextStyle.textStyle ?: TextStyle.Default,
        )
        // The subtitle sits 8dp below the title and has no textAlign. The column centres the text
        // block, but the lines of a wrapped subtitle keep the default alignment.
        Text(
            text = header.subtitle,
            modifier = Modifier.padding(top = 8.dp),
            color = color,
            style = typography.subheadlineTextStyle,
        )
    }
}
