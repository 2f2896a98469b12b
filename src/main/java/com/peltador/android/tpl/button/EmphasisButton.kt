/*
 * Renders a filled Material3 button whose colors, ripple and sizing all come from a ButtonTheme.
 * The chosen height picks the padding, typography, minimum height and icon size from either the
 * theme's standard or its compact values. Those values, the ripple setup and the content color are
 * passed down as composition locals, so icon and spacing helpers inside the content pick them up.
 * The Material3 Button then draws the container with the theme's shape and the built colors.
 */
package com.peltador.android.tpl.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.peltador.android.tpl.invert
import com.peltador.android.tpl.icon.LocalTPLIconSize
import com.peltador.android.tpl.icon.LocalTPLIconTint
import com.peltador.android.tpl.themeLocal
import com.peltador.android.tpl.theme.ButtonTheme
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * theme defaults to the button theme of the ambient themeLocal, and width and height default to
 * that theme's own values, so callers often pass only onClick and content.
 */
@Composable
fun EmphasisButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = themeLocal.current.buttonTheme,
    enabled: Boolean = true,
    width: ButtonProperties.Width = theme.width,
    height: ButtonProperties.Height = theme.height,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    val inverted = theme.emphasisContentColor.resolve()
    val emphasis = theme.emphasisBackgroundColor.resolve()
    // When disabled, only the container fades, to the emphasis color at theme.opacityDisabled
    // alpha; the content keeps the same inverted color as when enabled.
    val colors = ButtonColors(
        containerColor = emphasis,
        contentColor = inverted,
        disabledContainerColor = emphasis.copy(alpha = theme.opacityDisabled),
        disabledContentColor = inverted
    )

    // The default, pressed, focused, hovered and disabled elevations are all zero, so the button
    // stays flat in every state.
    val elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    // Each of these when expressions must cover every Height case, so a new height would need a
    // branch in all of them; Standard gets 16dp side padding and Compact gets 12dp.
    val contentPadding = when (height) {
        ButtonProperties.Height.Standard -> PaddingValues(horizontal = 16.dp)
        ButtonProperties.Height.Compact -> PaddingValues(horizontal = 12.dp)
    }
    val typography = when (height) {
        ButtonProperties.Height.Standard -> theme.standardTypography
        ButtonProperties.Height.Compact -> theme.compactTypography
    }
    val minHeight = when (height) {
        ButtonProperties.Height.Standard -> theme.standardHeight
        ButtonProperties.Height.Compact -> theme.compactHeight
    }
    val iconSizeValue = when (height) {
        ButtonProperties.Height.Standard -> theme.standardIconSize
        ButtonProperties.Height.Compact -> theme.compactIconSize
    }
    val progressSize = when (height) {
        ButtonProperties.Height.Standard -> theme.standardProgressSize
        ButtonProperties.Height.Compact -> theme.compactProgressSize
    }

    // The ripple uses the inverse of the emphasis color, and its pressed alpha is the complement
    // of the theme's pressed opacity: for example, an opacity of 0.2 gives 0.8.
    val rippleColor = emphasis.invert()
    // Keeps the ambient ripple alphas (or their defaults) and only overrides the pressed alpha.
    val rippleConfiguration = RippleConfiguration(
        color = rippleColor,
        rippleAlpha = RippleAlpha(
            draggedAlpha = LocalRippleConfiguration.current?.rippleAlpha?.draggedAlpha ?: 0.16f,
            focusedAlpha = LocalRippleConfiguration.current?.rippleAlpha?.focusedAlpha ?: 0.1f,
            hoveredAlpha = LocalRippleConfiguration.current?.rippleAlpha?.hoveredAlpha ?: 0.08f,
            pressedAlpha = 1f - theme.emphasisBackgroundOpacityPressed
        )
    )

    // LocalTPLIconTint carries theme.spacing here, and renderRowContent reads it as its default
    // gap between items; the minimum interactive size is set to the chosen height.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfiguration,
        LocalContentColor provides inverted,
        LocalTPLIconTint provides theme.spacing,
        LocalTPLIconSize provides iconSizeValue,
        LocalMinimumInteractiveComponentSize provides minHeight
    ) {
        // The text style is provided inside Button's content lambda, so it applies to the row
        // content over the style that Button sets up itself.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = theme.shape,
            colors = colors,
            elevation = elevation,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = { ProvideTextStyle(typography.resolveTextStyle()) { content() } }
        )
    }
}
