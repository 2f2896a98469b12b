package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Large size set for the victory dialog. Getters are paired with fields by position, not by name:
 * getEyebrowSize returns bigScoreSize (56sp), getSubtitleSize returns titleSizeValue (22sp),
 * getArtSize returns buttonSpacing (32dp).
 */
class CongratsDimensLarge(override val density: Float) : CongratsDimens {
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

    override fun getTitleSize() = headingSize
    override fun getHeadlineSize() = bodySize
    override fun getIconGap(): Dp = iconSpacing
    override fun getButtonGap(): Dp = footerSpacing
    override fun getSubtitleSize(): TextUnit = titleSizeValue
    /**
     * The eyebrow (56sp) is larger than the title (52sp), so changing bigScoreSize changes this
     * getter, not any score text.
     */
    override fun getEyebrowSize(): TextUnit = bigScoreSize
    override fun getSmallGap(): Dp = dividerSpacing
    override fun getCardPadding(): PaddingValues {
        return buttonPadding
    }
    override fun getCaptionSize(): TextUnit = scoreTextSize
    override fun getArtSize(): Dp = buttonSpacing
    override fun getBodyTextSize(): TextUnit = shareTextSize
    override fun getTitleGap(): Dp = textSpacing
    override fun getSectionGap(): Dp = sectionSpacing
    override fun getLabelSize(): TextUnit = subtitleSizeValue
    override fun getFooterSize(): TextUnit = captionSizeValue
    /**
     * Fixed here rather than a field; Medium uses 64dp.
     */
    override fun getMinHeight(): Dp = 80f.dp
    /**
     * Plain Float, not Dp: 90 is left for the caller to scale, unlike the Dp getters.
     */
    override fun getIconSize(): Float = imageHeight
}
