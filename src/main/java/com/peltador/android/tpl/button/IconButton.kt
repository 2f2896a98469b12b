package com.peltador.android.tpl.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.themeLocal
import com.peltador.android.tpl.icon.LocalTPLIconSize
import com.peltador.android.tpl.theme.ButtonTheme

/**
 * [androidx.compose.material3.IconButton] version of the TPL [StandardButton].
 *
 * @param onClick Will be called when the user clicks the button
 * @param modifier The modifier to be applied to the button
 * @param enabled Controls the enabled state of the button. When `false`, this component will not respond to user input, and it will appear visually disabled and disabled to accessibility services.
 * @param height The size (either expanded, standard, or compact) of the button
 * @param weight The thickness of the iconButton border, either Light or Standard
 * @param onMedia Whether this button will be shown on top of media
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s for this button. You can create and pass in your own `remember`ed instance to observe [Interaction]s and customize the appearance / behavior of this button in different states.
 * @param content The icon of the button
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = themeLocal.current.buttonTheme,
    enabled: Boolean = true,
    height: IconButtonProperties.Height = theme.iconButtonHeight,
    weight: IconButtonProperties.Weight = IconButtonProperties.Weight.Light,
    onMedia: Boolean = LocalButtonState.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // Light draws no border at all; only Standard builds a stroke, and its colour switches to the
    // on-media variant when the button sits over media.
    val border: BorderStroke? = when (weight) {
        IconButtonProperties.Weight.Light -> null
        IconButtonProperties.Weight.Standard -> BorderStroke(theme.borderWidth, if (onMedia) theme.onMediaIconButtonBorderColor.resolve() else theme.iconButtonBorderColor.resolve())
    }
    // This is a minimum size, so content larger than the chosen height can still grow the circle
    // beyond it.
    val buttonContentSize: Dp =
        when (height) {
            IconButtonProperties.Height.Expanded -> theme.expandedHeight
            IconButtonProperties.Height.Standard -> theme.standardHeight
            IconButtonProperties.Height.Compact -> theme.compactHeight
        }
    val iconSize: Dp = when (height) {
        IconButtonProperties.Height.Expanded -> theme.iconButtonExpandedIconSize
        IconButtonProperties.Height.Standard -> theme.iconButtonStandardIconSize
        IconButtonProperties.Height.Compact -> theme.iconButtonCompactIconSize
    }
    // Computed for parity with StandardButton, but this composable draws no progress indicator.
    val progressIndicatorSize: Dp = when (height) {
        IconButtonProperties.Height.Expanded -> theme.expandedProgressSize
        IconButtonProperties.Height.Standard -> theme.standardProgressSize
        IconButtonProperties.Height.Compact -> theme.compactProgressSize
    }
    // On media the container keeps the on-media opacity even when disabled, and only the content
    // is dimmed to the disabled opacity.
    val buttonColors: IconButtonColors = if (onMedia) {
        val backgroundColor = theme.onMediaBackgroundColor
        val opacity = theme.onMediaBackgroundOpacity
        val contentColor = theme.contentColor
        IconButtonColors(
            containerColor = backgroundColor.resolve().copy(alpha = opacity),
            contentColor = contentColor.resolve(),
            disabledContainerColor = theme.onMediaBackgroundColor.resolve().copy(alpha = opacity),
            disabledContentColor = contentColor.resolve().copy(alpha = theme.opacityDisabled)
        )
    } else {
        // Off media the disabled container uses the disabled opacity rather than the normal
        // background opacity, so a disabled button fades its fill as well as its content.
        val backgroundColor = theme.backgroundColor
        val opacity = theme.opacityDisabled
        val contentColor = theme.contentColor
        IconButtonColors(
            containerColor = backgroundColor.resolve().copy(alpha = theme.backgroundOpacity),
            contentColor = contentColor.resolve(),
            disabledContainerColor = theme.backgroundColor.resolve().copy(alpha = opacity),
            disabledContentColor = contentColor.resolve().copy(alpha = opacity)
        )
    }
    // Re-provides whatever ripple configuration is already in scope, so this subtree keeps the
    // caller's ripple setting unchanged.
    val rippleConfiguration =
        LocalRippleConfiguration.current

    // Content reads its tint and icon size from these locals, so an icon passed as content picks
    // up the colour and size chosen above without extra parameters.
    CompositionLocalProvider(
        LocalContentColor provides buttonColors.contentColor,
        LocalTPLIconSize provides iconSize,
        LocalRippleConfiguration provides rippleConfiguration
    ) {
        // The clip comes before the background so the fill is circular, and it also bounds the
        // ripple of the clickable layer inside it.
        Box(
            modifier = modifier
                .defaultMinSize(minWidth = buttonContentSize, minHeight = buttonContentSize)
                .clip(CircleShape)
                .background(buttonColors.containerColor),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center
            ) {
                // An empty layer filling the button takes the clicks, so the whole circle is the
                // touch target whatever size the icon is; the icon is drawn after it and sits on
                // top.
                Row(
                    modifier = Modifier.matchParentSize()
                        .clickable(
                            onClick = onClick,
                            interactionSource = interactionSource,
                            role = Role.Button,
                            enabled = enabled
                        )
                ) {}
                content()
                // The border is drawn last as its own layer so it paints over both the ripple and
                // the icon.
                border?.let { stroke ->
                    Row(
                        modifier = Modifier
                            .matchParentSize()
                            .border(
                                width = stroke.width,
                                brush = stroke.brush,
                                shape = CircleShape
                            )
                    ) {}
                }
            }
        }
    }
}
