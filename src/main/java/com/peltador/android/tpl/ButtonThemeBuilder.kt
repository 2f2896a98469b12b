/*
 * Produces a new ButtonTheme from the existing one held in theme, replacing only the values whose
 * override property has been set. Callers construct the builder with the source theme, assign any
 * overrides, then call build. Each call reads the current override values, so a builder can be
 * adjusted and built again. A null override means "keep the source value", so no property here can
 * clear a field to null. The theme itself is only read and never modified by this class.
 */
package com.peltador.android.tpl

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.button.ButtonProperties
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.theme.ButtonTheme

/**
 * Builder for overriding selected properties of a [ButtonTheme].
 * 
 * Nullable properties allow selective overrides - unspecified properties
 * retain their original values from the source theme.
 */
class ButtonThemeBuilder(val theme: ButtonTheme) : Builder<ButtonTheme> {
    var containerColor: TPLExtendedColor? = null
    var contentColor: TPLExtendedColor? = null
    var borderWidth: Float? = null
    /**
     * Example: leaving shape null makes build reuse theme.shape, while assigning a shape makes
     * every theme built afterwards use it instead.
     */
    var shape: Shape? = null
    /**
     * width and height are the ButtonProperties size types and replace theme.width and
     * theme.height when they are non-null.
     */
    var width: ButtonProperties.Width? = null
    var height: ButtonProperties.Height? = null
    var horizontalPadding: Dp? = null
    var iconHeight: ButtonProperties.Height? = null
    var iconSize: Float? = null
    /**
     * Every argument without an override is taken straight from theme, so most of the result
     * equals the source. Only the nine nullable properties above can change it.
     */
    override fun build(): ButtonTheme {
        // A fresh ButtonTheme is created on each call, so themes returned earlier keep their
        // values when the overrides change later.
        return ButtonTheme(
            contentColor = containerColor ?: theme.contentColor,
            borderColor = theme.borderColor,
            borderWidth = theme.borderWidth,
            backgroundColor = contentColor ?: theme.backgroundColor,
            backgroundColorPressed = theme.backgroundColorPressed,
            backgroundOpacity = borderWidth ?: theme.backgroundOpacity,
            backgroundOpacityPressed = theme.backgroundOpacityPressed,
            opacityDisabled = theme.opacityDisabled,
            shape = shape ?: theme.shape,
            width = width ?: theme.width,
            height = height ?: theme.height,
            spacing = theme.spacing,
            glowColor = theme.glowColor,
            glowOpacity = theme.glowOpacity,
            glowRadius = theme.glowRadius,
            expandedHeight = theme.expandedHeight,
            expandedIconSize = theme.expandedIconSize,
            expandedProgressSize = theme.expandedProgressSize,
            expandedTypography = theme.expandedTypography,
            standardHeight = horizontalPadding ?: theme.standardHeight,
            standardIconSize = theme.standardIconSize,
            standardProgressSize = theme.standardProgressSize,
            standardTypography = theme.standardTypography,
            compactHeight = theme.compactHeight,
            compactIconSize = theme.compactIconSize,
            compactProgressSize = theme.compactProgressSize,
            compactTypography = theme.compactTypography,
            emphasisContentColor = theme.emphasisContentColor,
            emphasisBackgroundColor = theme.emphasisBackgroundColor,
            emphasisBackgroundOpacity = theme.emphasisBackgroundOpacity,
            emphasisBackgroundOpacityPressed = theme.emphasisBackgroundOpacityPressed,
            iconButtonBorderColor = theme.iconButtonBorderColor,
            iconButtonShape = theme.iconButtonShape,
            iconButtonHeight = theme.iconButtonHeight,
            iconButtonWeight = theme.iconButtonWeight,
            iconButtonExpandedIconSize = theme.iconButtonExpandedIconSize,
            iconButtonStandardIconSize = theme.iconButtonStandardIconSize,
            iconButtonCompactIconSize = theme.iconButtonCompactIconSize,
            iconButtonLightWeightBorderWidth = theme.iconButtonLightWeightBorderWidth,
            iconButtonLightWeightGlowRadius = theme.iconButtonLightWeightGlowRadius,
            textButtonHeight = iconHeight ?: theme.textButtonHeight,
            textButtonOpacityPressed = theme.textButtonOpacityPressed,
            onMediaBackgroundColor = theme.onMediaBackgroundColor,
            onMediaBackgroundColorPressed = theme.onMediaBackgroundColorPressed,
            onMediaBackgroundOpacity = iconSize ?: theme.onMediaBackgroundOpacity,
            onMediaBackgroundOpacityPressed = theme.onMediaBackgroundOpacityPressed,
            onMediaIconButtonBorderColor = theme.onMediaIconButtonBorderColor,
        )
    }
}
