/*
 * Draws the interstitial's centred title and subtitle in a column, with a 12 dp gap between them.
 * When highlightLayout is true, both texts get larger type and the subtitle gets a wider cap. The
 * title fills the width in light type and dark gray. The subtitle uses medium type in deep blue
 * and is capped at 300 dp, or 330 dp when highlighted, so long copy wraps inside that band.
 */
package com.peltador.android.growthui.postfreemonthoffer.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.lightTypography
import com.peltador.android.tpl.mediumTypography
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * The sizes come in pairs of normal and highlighted. highlightLayout picks the second value of
 * each pair, e.g. the title goes from 36 sp to 40 sp and the subtitle from 16 sp to 18 sp.
 */
private val headingTextSize = 36.sp
private val headingTextSizeLarge = 40.sp
private val subtitleTextSize = 16.sp
private val subtitleTextSizeLarge = 18.sp

@Composable
internal fun PostFreeMonthHeading(
    modifier: Modifier,
    title: String,
    subtitle: String,
    highlightLayout: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty semantics block with mergeDescendants = false gives the title its own
        // semantics node without adding any properties.
        Text(
            text = title,
            color = TPLColor.paletteGrayDark.resolve(),
            textAlign = TextAlign.Center,
            style = lightTypography(
                size = if (highlightLayout) headingTextSizeLarge else headingTextSize,
            ).resolveTextStyle(),
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) { },
        )
        Spacer(Modifier.height(12.dp))
        // widthIn comes before fillMaxWidth, so the subtitle fills the width only up to the cap.
        // For example, in a 400 dp column it takes 300 dp, and the column's horizontal alignment
        // centres it.
        Text(
            text = subtitle,
            color = TPLColor.paletteBlueDeep.resolve(),
            textAlign = TextAlign.Center,
            style = mediumTypography(
                size = if (highlightLayout) subtitleTextSizeLarge else subtitleTextSize,
            ).resolveTextStyle(),
            modifier = Modifier
                .widthIn(max = if (highlightLayout) 330.dp else 300.dp)
                .fillMaxWidth(),
        )
    }
}
