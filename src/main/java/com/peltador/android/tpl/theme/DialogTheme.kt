/*
 * Holds one full set of dialog styling values in an immutable data class. It covers typography and
 * color pairs for the top label, title and description, and the backdrop, background and shadow
 * colors. It also covers alignment, paddings, spacings, corner radius, and the sizes and weights
 * of the close, icon and text buttons.
 */
package com.peltador.android.tpl.theme

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.TPLColorBehavior
import com.peltador.android.tpl.button.ButtonProperties
import com.peltador.android.tpl.button.IconButtonProperties
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.typography.TPLTypography

/**
 * As a data class it compares by value and offers copy, so a variant can differ in named fields
 * only; maxWidth is the one nullable field, and every other size is a required Dp.
 */
data class DialogTheme(
  val backgroundColor: TPLExtendedColor,
  val topLabel: TPLTypography,
  val topLabelColor: TPLExtendedColor,
  val backdropColor: TPLExtendedColor,
  val title: TPLTypography,
  val titleColor: TPLExtendedColor,
  val description: TPLTypography,
  val descriptionColor: TPLExtendedColor,
  val horizontalAlignment: Alignment.Horizontal,
  val textAlignment: TextAlign,
  val maxWidth: Dp?,
  val padding: Dp,
  val outerPadding: Dp,
  val automaticContentPadding: Boolean,
  val mediaVerticalOffset: Dp,
  val spacing: Dp,
  val contentInnerSpacing: Dp,
  val actionInnerSpacing: Dp,
  val cornerRadius: Dp,
  val shadowColor: TPLExtendedColor,
  val shadowX: Dp,
  val shadowY: Dp,
  val shadowRadius: Dp,
  val closeButtonPaddingTop: Dp,
  val closeButtonPaddingHorizontal: Dp,
  val closeButtonColorBehavior: TPLColorBehavior,
  val closeButtonWeight: IconButtonProperties.Weight,
  val buttonWidth: ButtonProperties.Width,
  val buttonHeight: ButtonProperties.Height,
  val iconButtonHeight: IconButtonProperties.Height,
  val iconButtonWeight: IconButtonProperties.Weight,
  val textButtonHeight: ButtonProperties.Height,
)
