package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Medium size set with the same getter-to-field pairing as the Large set, so a getter and its
 * field can carry different names.
 */
class CongratsDimensMedium(override val density: Float) : CongratsDimens {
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
    override val buttonTextSize: TextUnit = 16.sp
    val buttonSpacing: Dp = 32f.dp
    val sectionSpacing: Dp = 32f.dp
    val textSpacing: Dp = 16f.dp
    val dividerSpacing: Dp = 8f.dp
    val iconSpacing: Dp = 30f.dp
    val footerSpacing: Dp = 24f.dp

    override fun getTitleSize() = headingSize
    override fun getHeadlineSize() = bodySize
    override fun getIconGap(): Dp = iconSpacing
    override fun getButtonGap(): Dp = footerSpacing
    override fun getSubtitleSize(): TextUnit = titleSizeValue
    /**
     * Returns bigScoreSize (38sp), above the 36sp title.
     */
    override fun getEyebrowSize(): TextUnit = bigScoreSize
    override fun getSmallGap(): Dp = dividerSpacing
    override fun getCardPadding(): PaddingValues {
        return buttonPadding
    }
    override fun getCaptionSize(): TextUnit = scoreTextSize
    /**
     * Art size comes from buttonSpacing, so changing button spacing resizes the art too.
     */
    override fun getArtSize(): Dp = buttonSpacing
    override fun getBodyTextSize(): TextUnit = shareTextSize
    override fun getTitleGap(): Dp = textSpacing
    override fun getSectionGap(): Dp = sectionSpacing
    override fun getLabelSize(): TextUnit = subtitleSizeValue
    override fun getFooterSize(): TextUnit = captionSizeValue
    override fun getMinHeight(): Dp = 64f.dp
    /**
     * Raw Float (75), not Dp, so it is left unscaled here, unlike the Dp getters.
     */
    override fun getIconSize(): Float = imageHeight
}
