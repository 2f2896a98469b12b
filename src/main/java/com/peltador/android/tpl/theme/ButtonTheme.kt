/*
 * Gathers button styling values into one immutable data class, so a whole button look is passed
 * around as a single object and variants come from copy(). The fields fall into groups: base
 * content, border and background colors with resting, pressed and disabled opacities; glow; one
 * height, icon size, progress size and typography for each of the expanded, standard and compact
 * sizes; then emphasis, icon-button, text-button and on-media sets that stand beside the base
 * values.
 */
package com.peltador.android.tpl.theme

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.peltador.android.tpl.button.ButtonProperties
import com.peltador.android.tpl.button.IconButtonProperties
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.typography.TPLTypography

/**
 * As a data class, two themes whose fields are all equal compare equal. This lets a theme serve as
 * a remember key without forcing recomputation, and each pressed color or opacity sits beside its
 * resting value so a caller can pick one by press state.
 */
public data class ButtonTheme(
    val contentColor: TPLExtendedColor,
    val borderColor: TPLExtendedColor,
    val borderWidth: Dp,
    val backgroundColor: TPLExtendedColor,
    val backgroundColorPressed: TPLExtendedColor,
    val backgroundOpacity: Float,
    val backgroundOpacityPressed: Float,
    val opacityDisabled: Float,
    val shape: Shape,
    val width: ButtonProperties.Width,
    val height: ButtonProperties.Height,
    val spacing: Dp,
    val glowColor: TPLExtendedColor,
    val glowOpacity: Float,
    val glowRadius: Dp,
    val expandedHeight: Dp,
    val expandedIconSize: Dp,
    val expandedProgressSize: Dp,
    val expandedTypography: TPLTypography,
    val standardHeight: Dp,
    val standardIconSize: Dp,
    val standardProgressSize: Dp,
    val standardTypography: TPLTypography,
    val compactHeight: Dp,
    val compactIconSize: Dp,
    val compactProgressSize: Dp,
    val compactTypography: TPLTypography,
    val emphasisContentColor: TPLExtendedColor,
    val emphasisBackgroundColor: TPLExtendedColor,
    val emphasisBackgroundOpacity: Float,
    val emphasisBackgroundOpacityPressed: Float,
    val iconButtonBorderColor: TPLExtendedColor,
    val iconButtonShape: Shape,
    val iconButtonHeight: IconButtonProperties.Height,
    val iconButtonWeight: IconButtonProperties.Weight,
    val iconButtonExpandedIconSize: Dp,
    val iconButtonStandardIconSize: Dp,
    val iconButtonCompactIconSize: Dp,
    val iconButtonLightWeightBorderWidth: Dp,
    val iconButtonLightWeightGlowRadius: Dp,
    val textButtonHeight: ButtonProperties.Height,
    val textButtonOpacityPressed: Float,
    val onMediaBackgroundColor: TPLExtendedColor,
    val onMediaBackgroundColorPressed: TPLExtendedColor,
    val onMediaBackgroundOpacity: Float,
    val onMediaBackgroundOpacityPressed: Float,
    val onMediaIconButtonBorderColor: TPLExtendedColor
)
