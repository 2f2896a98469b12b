/*
 * Medium set of victory-dialog sizes for CongratsDimens: fixed sp text sizes and dp spacings are
 * held in fields, and the overrides expose them. Dp spacings are handed out as plain Float through
 * .value, so callers get bare numbers to scale. height is the constructor value passed straight
 * through.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Medium size set with the same property-to-field pairing as the Large set, so a property and its
 * field can carry different names.
 */
class CongratsDimensMedium(override val height: Float) : CongratsDimens {
    val headingSize: TextUnit = 36.sp
    val bigScoreSize: TextUnit = 38.sp
    val scoreTextSize: TextUnit = 18.sp
    val bodySize: TextUnit = 34.sp
    val captionSizeValue: TextUnit = 12.sp
    val shareTextSize: TextUnit = 16.sp
    val subtitleSizeValue: TextUnit = 14.sp
    val titleSizeValue: TextUnit = 18.sp
    val imageHeight: Float = 75f
    val buttonPadding: PaddingValues = PaddingValues(start = 24f.dp, top = 8f.dp, end = 24f.dp, bottom = 8f.dp)
    /**
     * buttonTextSize is overridden directly as a field rather than through a getter, at 16sp, the
     * same as the Large set.
     */
    override val buttonTextSize: TextUnit = 16.sp
    val buttonSpacing: Dp = 32f.dp
    val sectionSpacing: Dp = 32f.dp
    val textSpacing: Dp = 16f.dp
    val dividerSpacing: Dp = 8f.dp
    val iconSpacing: Dp = 30f.dp
    val footerSpacing: Dp = 24f.dp

    override val titleSize get() = headingSize
    override val headlineSize get() = bodySize
    /**
     * .value drops the unit, so the 30dp iconSpacing reaches callers as 30f.
     */
    override val iconGap: Float get() = iconSpacing.value
    override val buttonGap: Float get() = footerSpacing.value
    override val subtitleSize: TextUnit get() = titleSizeValue
    /**
     * The eyebrow at 38sp is larger than the 36sp title, so changing bigScoreSize changes this
     * property.
     */
    override val eyebrowSize: TextUnit get() = bigScoreSize
    override val smallGap: Float get() = dividerSpacing.value
    override val cardPadding: PaddingValues get() = buttonPadding
    override val captionSize: TextUnit get() = scoreTextSize
    /**
     * artSize reads buttonSpacing (32), so editing that spacing also resizes the art.
     */
    override val artSize: Float get() = buttonSpacing.value
    override val bodyTextSize: TextUnit get() = shareTextSize
    override val titleGap: Float get() = textSpacing.value
    override val sectionGap: Float get() = sectionSpacing.value
    override val labelSize: TextUnit get() = subtitleSizeValue
    override val footerSize: TextUnit get() = captionSizeValue
    /**
     * 64 is written here directly instead of being kept in a field like the other sizes.
     */
    override val minHeight: Float get() = 64f
    /**
     * 75, left for the caller to scale like the other Float sizes.
     */
    override val iconSize: Float get() = imageHeight
}
