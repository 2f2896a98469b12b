/*
 * Groups what is needed to style a toast: color behavior, typography, colors, alignment, spacing,
 * size limits, shape, shadow elevation and the size settings of its text, plain and icon buttons.
 */
package com.peltador.android.tpl.theme

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.TPLColorBehavior
import com.peltador.android.tpl.button.ButtonProperties
import com.peltador.android.tpl.button.IconButtonProperties
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.typography.TPLTypography

/**
 * maxWidth is the only nullable field; copy with named arguments derives variants, and equality
 * compares every field, shape included.
 */
data class ToastTheme(
    val colorBehavior: TPLColorBehavior,
    val typography: TPLTypography,
    val contentColor: TPLExtendedColor,
    val backgroundColor: TPLExtendedColor,
    val horizontalAlignment: Alignment.Horizontal,
    val textAlignment: TextAlign,
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val minHeight: Dp,
    val maxWidth: Dp?,
    val outerPadding: Dp,
    val shape: Shape,
    val buttonHeight: ButtonProperties.Height,
    val iconButtonHeight: IconButtonProperties.Height,
    val iconButtonWeight: IconButtonProperties.Weight,
    val textButtonHeight: ButtonProperties.Height,
    val shadowElevation: Dp
)
