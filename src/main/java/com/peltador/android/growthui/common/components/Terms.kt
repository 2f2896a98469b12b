/*
 * Shows legal terms as full-width 12sp HTML in the theme's terms colour.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

/** A page's legal terms, as HTML. */
@Composable
fun Terms(
    modifier: Modifier = Modifier,
    terms: String,
) {
    // HtmlText takes a packed ARGB int, so the Compose colour is converted with toArgb.
    HtmlText(
        htmlString = terms,
        color = LocalGrowthUITheme.colors.terms.resolve().toArgb(),
        fontSize = 12f,
        modifier = modifier.fillMaxWidth(),
    )
}
