package com.peltador.android.tpl.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.tpl.darkThemeLocal
import com.peltador.android.tpl.themeLocal
import com.peltador.android.tpl.icon.LocalTPLIconSize
import com.peltador.android.tpl.icon.LocalTPLIconTint
import com.peltador.android.tpl.theme.ButtonTheme
import com.peltador.android.tpl.typography.TPLTypography
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * TPL version of the [androidx.compose.material3.Button].
 *
 * @param onClick Will be called when the user clicks the button
 * @param modifier The modifier to be applied to the button
 * @param enabled Controls the enabled state of the button. When `false`, this component will not respond to user input, and it will appear visually disabled and disabled to accessibility services.
 * @param width The width (either full width or intrinsic width) of the button
 * @param height The height (either standard, or compact) of the button
 * @param showBorder Whether the button will have a border.
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s for this button. You can create and pass in your own `remember`ed instance to observe [Interaction]s and customize the appearance / behavior of this StandardButton in different states.
 * @param content Label between icons
 */
@Composable
fun StandardButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = themeLocal.current.buttonTheme,
    enabled: Boolean = true,
    width: ButtonProperties.Width = theme.width,
    height: ButtonProperties.Height = theme.height,
    showBorder: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    loading: Boolean = LocalButtonState.current,
    content: @Composable () -> Unit
) {
    // With showBorder false the button is passed a null border and draws none.
    val border: BorderStroke? = if (showBorder) {
        val borderWidth = theme.borderWidth
        BorderStroke(borderWidth, theme.borderColor.resolve())
    } else {
        null
    }
    // Only horizontal padding is set; the vertical size comes from the minimum interactive size
    // provided further down.
    val buttonContentPadding: PaddingValues =
        when (height) {
            ButtonProperties.Height.Standard -> {
                PaddingValues(
                    horizontal = 16.dp
                )
            }

            ButtonProperties.Height.Compact -> {
                PaddingValues(
                    horizontal = 12.dp
                )
            }
        }
    val buttonContentSize: Dp =
        when (height) {
            ButtonProperties.Height.Standard -> theme.standardHeight
            ButtonProperties.Height.Compact -> theme.compactHeight
        }
    val iconSize: Dp = when (height) {
        ButtonProperties.Height.Standard -> theme.standardIconSize
        ButtonProperties.Height.Compact -> theme.compactIconSize
    }
    val textStyle: TPLTypography = when (height) {
        ButtonProperties.Height.Standard -> theme.standardTypography
        ButtonProperties.Height.Compact -> theme.compactTypography
    }
    val progressIndicatorSize: Dp = when (height) {
        ButtonProperties.Height.Standard -> theme.standardProgressSize
        ButtonProperties.Height.Compact -> theme.compactProgressSize
    }
    // The disabled colours reuse the full-strength background and the normal content colour, so a
    // disabled button looks the same as an enabled one apart from its background opacity.
    val buttonColors: ButtonColors = run {
        val backgroundColor = theme.backgroundColor
        val contentColor = theme.contentColor
        val colorNormal = ButtonColors(
            containerColor = backgroundColor.resolve().copy(alpha = theme.backgroundOpacity),
            contentColor = contentColor.resolve(),
            disabledContainerColor = theme.backgroundColor.resolve(),
            disabledContentColor = contentColor.resolve(),
        )
        // While loading, the container fades to a fixed alpha, 0.6 in dark theme and 0.49 in
        // light, replacing the theme's background opacity.
        if(loading){
            colorNormal.copy(
                containerColor = colorNormal.containerColor.copy(alpha = if(darkThemeLocal.current) 0.6f else 0.49f)
            )
        } else {
            colorNormal
        }
    }
    // LocalMinimumInteractiveComponentSize is set to the button height, so Material's Button
    // enforces the TPL height as its touch and layout minimum. For example, a compact height of
    // 32dp makes 32dp the floor instead of Material's own default.
    val providedValue = arrayOf(
        LocalRippleConfiguration provides LocalRippleConfiguration.current,
        LocalContentColor provides theme.contentColor.resolve(),
        LocalTextStyle provides textStyle.resolveTextStyle(),
        LocalTPLIconSize provides iconSize,
        LocalTPLIconTint provides theme.spacing,
        LocalMinimumInteractiveComponentSize provides buttonContentSize
    )

    CompositionLocalProvider(*providedValue) {
        // The onClick lambda is wrapped, so Button still receives a click handler while loading;
        // the wrapper ignores clicks while loading.
        Button(
            onClick = {
                if (!loading) onClick()
            },
            modifier = modifier
                .then(
                    when (width) {
                        // Any width other than Fill leaves the button at its intrinsic width.
                        ButtonProperties.Width.Fill -> Modifier.fillMaxWidth()
                        else -> Modifier
                    }
                ),
            enabled = enabled,
            shape = CircleShape,
            border = border,
            colors = buttonColors,
            contentPadding = buttonContentPadding,
            interactionSource = interactionSource
        ){
            // While loading, the content stays laid out but is made invisible, so the button keeps
            // its label width and does not jump in size when the spinner replaces it.
            if(loading) {
                Box(contentAlignment = Alignment.Center) {
                    Row(
                        modifier = Modifier.graphicsLayer{
                            alpha = 0f
                        }
                    ) {
                        content()
                    }
                    // The stroke is one tenth of the indicator size; for example, a 20dp indicator
                    // gets a 2dp stroke.
                    CircularProgressIndicator(
                        modifier = Modifier.size(progressIndicatorSize),
                        strokeCap = StrokeCap.Round,
                        strokeWidth = (progressIndicatorSize.value/10).dp
                    )
                }
            } else {
                content()
            }
        }
    }
}
