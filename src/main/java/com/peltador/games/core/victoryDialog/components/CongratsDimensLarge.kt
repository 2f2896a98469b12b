package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Large size set for the victory dialog. Properties are paired with fields by position, not by name:
 * eyebrowSize is bigScoreSize (56sp), subtitleSize is titleSizeValue (22sp),
 * artSize is buttonSpacing (32).
 */
class CongratsDimensLarge(override val height: Float) : CongratsDimens {
    val headingSize: TextUnit = 52.sp
    val bigScoreSize: TextUnit = 56.sp
    val scoreTextSize: TextUnit = 24.sp
    val bodySize: TextUnit = 50.sp
    val captionSizeValue: TextUnit = 14.sp
    val shareTextSize: TextUnit = 20.sp
    val subtitleSizeValue: TextUnit = 16.sp
    val titleSizeValue: TextUnit = 22.sp
    val imageHeight: Float = 90f
    val buttonPadding: PaddingValues = PaddingValues(start = 30f.dp, top = 8f.dp, end = 30f.dp, bottom = 8f.dp)
    override val buttonTextSize: TextUnit = 16.sp
    val buttonSpacing: Dp = 32f.dp
    val sectionSpacing: Dp = 40f.dp
    val textSpacing: Dp = 20f.dp
    val dividerSpacing: Dp = 16f.dp
    val iconSpacing: Dp = 36f.dp
    val footerSpacing: Dp = 36f.dp

    override val titleSize get() = headingSize
    override val headlineSize get() = bodySize
    override val iconGap: Float get() = iconSpacing.value
    override val buttonGap: Float get() = footerSpacing.value
    override val subtitleSize: TextUnit get() = titleSizeValue
    /**
     * The eyebrow (56sp) is larger than the title (52sp), so changing bigScoreSize changes this
     * property, not any score text.
     */
    override val eyebrowSize: TextUnit get() = bigScoreSize
    override val smallGap: Float get() = dividerSpacing.value
    override val cardPadding: PaddingValues get() = buttonPadding
    override val captionSize: TextUnit get() = scoreTextSize
    override val artSize: Float get() = buttonSpacing.value
    override val bodyTextSize: TextUnit get() = shareTextSize
    override val titleGap: Float get() = textSpacing.value
    override val sectionGap: Float get() = sectionSpacing.value
    override val labelSize: TextUnit get() = subtitleSizeValue
    override val footerSize: TextUnit get() = captionSizeValue
    /**
     * Fixed here rather than a field; Medium uses 64dp.
     */
    override val minHeight: Float get() = 80f
    /**
     * 90, left for the caller to scale like the other Float sizes.
     */
    override val iconSize: Float get() = imageHeight
}
