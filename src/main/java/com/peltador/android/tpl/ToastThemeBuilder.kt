package com.peltador.android.tpl

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.peltador.android.tpl.theme.ToastTheme

/**
 * Builds a ToastTheme by copying theme, except the horizontal alignment, text alignment and shape
 * overrides, and a maxWidth that is always resolved through sizeMapper.
 */
class ToastThemeBuilder : Builder<ToastTheme> {

    /**
     * The [ToastTheme] to use in conjunction with the builder.
     */
    lateinit var theme: ToastTheme

    /**
     * The size mapping function to use against the size system. It resolves
     * [ToastTheme.maxWidth] to the final size used by the built theme.
     */
    var sizeMapper: ThemeProperty<Dp?> = ThemeProperty.Unspecified()

    /**
     * Horizontal alignment for the toast as a whole. Will override the
     * [ToastTheme.horizontalAlignment] value of [theme] when set.
     */
    var horizontalAlignment: Alignment.Horizontal? = null

    /**
     * Alignment of the text content within the toast. Will override the
     * [ToastTheme.textAlignment] value of [theme] when set.
     */
    var textAlign: TextAlign? = null

    /**
     * The corner shape for the toast. Will override the [ToastTheme.shape]
     * value of [theme] when set.
     */
    var cornerShape: RoundedCornerShape? = null

    /**
     * theme must be assigned first, or reading the lateinit property throws.
     * textAlign is unwrapped to its value before it falls back to theme.textAlignment.
     */
    override fun build(): ToastTheme = ToastTheme(
        colorBehavior = theme.colorBehavior,
        typography = theme.typography,
        contentColor = theme.contentColor,
        backgroundColor = theme.backgroundColor,
        horizontalAlignment = horizontalAlignment ?: theme.horizontalAlignment,
        textAlignment = textAlign ?: theme.textAlignment,
        horizontalSpacing = theme.horizontalSpacing,
        verticalSpacing = theme.verticalSpacing,
        horizontalPadding = theme.horizontalPadding,
        verticalPadding = theme.verticalPadding,
        minHeight = theme.minHeight,
        maxWidth = sizeMapper.resolve(theme.maxWidth),
        outerPadding = theme.outerPadding,
        shape = cornerShape ?: theme.shape,
        buttonHeight = theme.buttonHeight,
        iconButtonHeight = theme.iconButtonHeight,
        iconButtonWeight = theme.iconButtonWeight,
        textButtonHeight = theme.textButtonHeight,
        shadowElevation = theme.shadowElevation
    )
}
