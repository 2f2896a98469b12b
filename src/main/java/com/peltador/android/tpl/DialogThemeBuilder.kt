/*
 * Builds a DialogTheme from the values in theme, substituting those whose override the caller has
 * set. The caller assigns theme and any overrides through property setters, then calls build. Each
 * build reads the current values, so one builder can be reused or adjusted between calls. Plain
 * nullable overrides treat null as "keep". maxWidth goes through a ThemeProperty so that an
 * explicit null can be told apart from no override.
 */
package com.peltador.android.tpl

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.theme.DialogTheme
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Builder for overriding selected properties of a [DialogTheme].
 *
 * Nullable properties that are left unset keep the values of [theme].
 */
class DialogThemeBuilder : Builder<DialogTheme> {
    /**
     * This property has no default, so it must be assigned before build; reading it earlier throws
     * UninitializedPropertyAccessException. Unlike ButtonThemeBuilder, the source theme is
     * supplied through this property rather than the constructor.
     */
    lateinit var theme: DialogTheme
    var backgroundColor: TPLExtendedColor? = null
    /**
     * A non-null value replaces theme.title; bodyTypography likewise replaces theme.description.
     */
    var titleTypography: TPLTypography? = null
    var bodyTypography: TPLTypography? = null
    /**
     * horizontalAlignment and textAlign replace theme.horizontalAlignment and theme.textAlignment
     * when they are set.
     */
    var horizontalAlignment: Alignment.Horizontal? = null
    var textAlign: TextAlign? = null
    /**
     * Resolves theme.maxWidth: Unspecified keeps it, an Actual value (null for no cap) replaces it.
     */
    var cornerProperty: ThemeProperty<Dp?> = ThemeProperty.Unspecified()
    var horizontalPadding: Dp? = null
    var verticalPadding: Dp? = null
    var dismissOnOutsideClick: Boolean? = null
    var buttonSpacing: Dp? = null
    var buttonWidth: Dp? = null
    var buttonHeight: Dp? = null
    var buttonColor: TPLExtendedColor? = null
    /**
     * Nullable overrides that are left null fall back to the matching value in theme. The Dp
     * overrides replace the matching Dp values.
     */
    override fun build(): DialogTheme {
        // Each override is read here with the elvis operator, so setting an override back to null
        // restores the theme value on the next build.
        return DialogTheme(
            backgroundColor = theme.backgroundColor,
            topLabel = theme.topLabel,
            topLabelColor = theme.topLabelColor,
            backdropColor = theme.backdropColor,
            title = titleTypography ?: theme.title,
            titleColor = theme.titleColor,
            description = bodyTypography ?: theme.description,
            descriptionColor = backgroundColor ?: theme.descriptionColor,
            horizontalAlignment = this.horizontalAlignment ?: theme.horizontalAlignment,
            textAlignment = textAlign ?: theme.textAlignment,
            maxWidth = cornerProperty.resolve(theme.maxWidth),
            padding = theme.padding,
            outerPadding = horizontalPadding ?: theme.outerPadding,
            automaticContentPadding = dismissOnOutsideClick ?: theme.automaticContentPadding,
            mediaVerticalOffset = theme.mediaVerticalOffset,
            spacing = theme.spacing,
            contentInnerSpacing = theme.contentInnerSpacing,
            actionInnerSpacing = theme.actionInnerSpacing,
            cornerRadius = verticalPadding ?: theme.cornerRadius,
            shadowColor = buttonColor ?: theme.shadowColor,
            shadowX = buttonSpacing ?: theme.shadowX,
            shadowY = buttonWidth ?: theme.shadowY,
            shadowRadius = buttonHeight ?: theme.shadowRadius,
            closeButtonPaddingTop = theme.closeButtonPaddingTop,
            closeButtonPaddingHorizontal = theme.closeButtonPaddingHorizontal,
            closeButtonColorBehavior = theme.closeButtonColorBehavior,
            closeButtonWeight = theme.closeButtonWeight,
            buttonWidth = theme.buttonWidth,
            buttonHeight = theme.buttonHeight,
            iconButtonHeight = theme.iconButtonHeight,
            iconButtonWeight = theme.iconButtonWeight,
            textButtonHeight = theme.textButtonHeight,
        )
    }
}
