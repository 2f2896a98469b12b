/*
 * Renders a centered two-line heading for the free-trial screen: a light-weight headline that is
 * marked as an accessibility heading, a fixed gap, and a medium-weight subheadline. The single
 * shouldUseLargerFontSize flag switches both texts together between the normal and larger sizes
 * declared at the top level, and also raises each text's maximum height from 330 dp to 400 dp.
 */
package com.peltador.android.growthui.postauth.freetrial.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.lightTypography
import com.peltador.android.tpl.mediumTypography
import com.peltador.android.tpl.typography.resolveTextStyle

const val zeroFlag = 0

/**
 * Headline size used when shouldUseLargerFontSize is false.
 */
val titleFontSize = 36.sp

/**
 * Headline size used when the flag is true, 4 sp above titleFontSize.
 */
val largeTitleFontSize = 40.sp

/**
 * Subheadline size used when the flag is false.
 */
val bodyFontSize = 16.sp

/**
 * Subheadline size used when the flag is true, 2 sp above bodyFontSize.
 */
val largeBodyFontSize = 18.sp

@Composable
internal fun freeTrialHeading(
    modifier: Modifier,
    headline: String,
    subheadline: String,
    shouldUseLargerFontSize: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Only the headline carries semantics heading(), so screen readers can jump to it.
        // fillMaxWidth lets TextAlign.Center center the text across the whole column width.
        Text(
            text = headline,
            style = (if (shouldUseLargerFontSize) {
                // For example, with the flag true this builds lightTypography at 40 sp and
                // resolves it into the TextStyle for the headline.
                lightTypography(
                    fontSize = largeTitleFontSize,
                )
            } else {
                lightTypography(
                    fontSize = titleFontSize,
                )
            }).resolveTextStyle(),
            textAlign = TextAlign.Center,
            color = TPLColor.paletteGrayDark.resolve(),
            modifier = Modifier
                .heightIn(max = (if (shouldUseLargerFontSize) { 400 } else { 330 }).dp)
                .fillMaxWidth()
                .semantics { heading() },
        )
        // The 8 dp gap stays the same whichever font size is chosen.
        Spacer(modifier = Modifier.height(8.dp))
        // Uses the deep blue palette colour rather than the headline's dark gray, and follows the
        // same 400/330 dp height cap rule.
        Text(
            text = subheadline,
            style = (if (shouldUseLargerFontSize) {
                mediumTypography(
                    fontSize = largeBodyFontSize,
                )
            } else {
                mediumTypography(
                    fontSize = bodyFontSize,
                )
            }).resolveTextStyle(),
            textAlign = TextAlign.Center,
            color = TPLColor.paletteBlueDeep.resolve(),
            modifier = Modifier
                .heightIn(max = (if (shouldUseLargerFontSize) { 400 } else { 330 }).dp)
                .fillMaxWidth(),
        )
    }
}
