/*
 * Holds one full set of story list styling values as an immutable data class. Each text element
 * (top label, headline, summary, byline and bottom label) has a typography and color pair. Each
 * also has a separate onMedia color, plus a text shadow color, for text drawn over media. Layout
 * values cover outer, item and section paddings and spacings. Poster fields give an overlay color
 * and a gradient color with start and end opacities.
 */
package com.peltador.android.tpl.theme

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.button.ButtonProperties
import com.peltador.android.tpl.button.IconButtonProperties
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.rule.RuleToken
import com.peltador.android.tpl.storylist.StoryListMediaPosition
import com.peltador.android.tpl.typography.TPLTypography

/**
 * The two divider tokens and the item background and border colors are nullable, so a theme may
 * leave them out; every other field is required, and value equality and copy come from the data
 * class.
 */
data class StoryListTheme(
  val topLabel: TPLTypography,
  val topLabelColor: TPLExtendedColor,
  val headline: TPLTypography,
  val headlineColor: TPLExtendedColor,
  val summary: TPLTypography,
  val summaryColor: TPLExtendedColor,
  val byline: TPLTypography,
  val bylineColor: TPLExtendedColor,
  val bottomLabel: TPLTypography,
  val bottomLabelColor: TPLExtendedColor,
  val mediaPosition: StoryListMediaPosition,
  val horizontalAlignment: Alignment.Horizontal,
  val verticalAlignment: Alignment.Vertical,
  val textAlignment: TextAlign,
  val outerPaddingHorizontal: Dp,
  val outerMarginHorizontal: Dp,
  val itemDivider: RuleToken?,
  val itemOuterPaddingTop: Dp,
  val itemOuterPaddingBottom: Dp,
  val itemContentMediaSpacing: Dp,
  val itemActionsSpacing: Dp,
  val itemContentInnerSpacing: Dp,
  val itemTopLabelPaddingBottom: Dp,
  val itemSpacing: Dp,
  val itemBackgroundColor: TPLExtendedColor?,
  val itemBorderColor: TPLExtendedColor?,
  val itemBorderWidth: Dp,
  val itemCornerRadius: Dp,
  val posterOverlayColor: TPLExtendedColor,
  val posterGradientColor: TPLExtendedColor,
  val posterGradientOpacityStart: Float,
  val posterGradientOpacityEnd: Float,
  val sectionDivider: RuleToken?,
  val sectionHeader: TPLTypography,
  val sectionHeaderColor: TPLExtendedColor,
  val sectionHeaderPaddingTop: Dp,
  val sectionHeaderPaddingBottom: Dp,
  val sectionSpacing: Dp,
  val onMediaTopLabelColor: TPLExtendedColor,
  val onMediaHeadlineColor: TPLExtendedColor,
  val onMediaSummaryColor: TPLExtendedColor,
  val onMediaBylineColor: TPLExtendedColor,
  val onMediaBottomLabelColor: TPLExtendedColor,
  val onMediaTextShadowColor: TPLExtendedColor,
  val buttonHeight: ButtonProperties.Height,
  val iconButtonHeight: IconButtonProperties.Height,
  val iconButtonWeight: IconButtonProperties.Weight,
  val textButtonHeight: ButtonProperties.Height
)
