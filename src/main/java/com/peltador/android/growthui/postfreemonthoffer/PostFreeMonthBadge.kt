/*
 * Draws a pill-shaped badge that centres one bold 11sp label on a yellow-black palette background
 * with fully rounded corners. The badge is at least 30dp wide and has 12dp of side padding.
 * Merging descendant semantics makes accessibility treat the badge and its text as a single node.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.typography.TPLTypography
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * Half of 30, the badge's minimum width in dp: 30 / 2 = 15.
 */
val badgeInset: Float = (30F / 2F)

@Composable
internal fun PostFreeMonthBadge(modifier: Modifier, text: String) = Box(
    modifier = modifier
        .semantics(mergeDescendants = true) {}
        .background(
            TPLColor.paletteYellowBlack.resolve(),
            RoundedCornerShape(100F)
        )
        .defaultMinSize(minWidth = 30.dp)
        .padding(horizontal = 12.dp),
    contentAlignment = Alignment.Center
) {
    // The text is upper-cased here with the current locale, so allCaps stays false and the casing
    // is not applied a second time.
    Text(
        color = TPLColor.paletteBlackBlack.resolve(),
        text = text.uppercase(Locale.current.platformLocale),
        style = TPLTypography.Total(
            fontSize = 11.sp,
            fontFamily = NYTFontFamily.labelFamily,
            fontWeight = FontWeight.Bold,
            allCaps = false,
        ).resolveTextStyle(),
        textAlign = TextAlign.Center
    )
}
