/*
 * Draws a call-to-action button whose colors, clickability and content all follow one status
 * value, plus a preview that stacks one button per status. CtaButtonWithProgress first maps the
 * status to a background and text color, then feeds them into Material button colors. It enables
 * the button only in the ENABLED state and swaps the label for a spinner while loading.
 */
package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.subauth.userui.models.CtaButtonStatus
import com.peltador.subauth.userui.ui.theme.AndroidSubauthTheme
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.toColor

/**
 * Default colors come from the theme's primary and onPrimary values; the loading and disabled
 * backgrounds are primary at 0.8 and 0.4 alpha, so loading looks only slightly faded.
 */
@Composable
fun CtaButtonWithProgress(
    modifier: Modifier = Modifier,
    label: String,
    buttonStatus: CtaButtonStatus,
    accessibilityLabel: String = label,
    onClick: () -> Unit,
    enabledBackgroundColor: Color = SubauthTheme.getCustomColors().primary.toColor(),
    loadingBackgroundColor: Color =
        SubauthTheme.getCustomColors().primary.toColor().copy(alpha = 0.8f),
    disabledBackgroundColor: Color =
        SubauthTheme.getCustomColors().primary.toColor().copy(alpha = 0.4f),
    progressIndicatorColor: Color =
        SubauthTheme.getCustomColors().onPrimary.toColor(),
    enabledTextColor: Color = SubauthTheme.getCustomColors().onPrimary.toColor(),
    disabledTextColor: Color = SubauthTheme.getCustomColors().onPrimary.toColor(),
    textStyle: TextStyle = SubauthTheme.getCustomTypography().button
) {
    // This when is used as a value, so it must be exhaustive; a new status value needs a branch
    // here.
    val backgroundColor = when (buttonStatus) {
        CtaButtonStatus.DISABLED -> disabledBackgroundColor
        CtaButtonStatus.ENABLED -> enabledBackgroundColor
        CtaButtonStatus.LOADING -> loadingBackgroundColor
    }
    // Only ENABLED gets enabledTextColor; LOADING also falls to disabledTextColor, though no text
    // is drawn in that state.
    val textColor = when (buttonStatus) {
        CtaButtonStatus.ENABLED -> enabledTextColor
        else -> disabledTextColor
    }
    // While loading, the disabled button keeps the loading background
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = if(buttonStatus == CtaButtonStatus.LOADING) {
                                backgroundColor
                            } else {
                                disabledBackgroundColor
                            },
    )
    // Because enabled is true only for ENABLED, onClick cannot fire while disabled or loading,
    // which blocks repeat submits during a pending action.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonStatus == CtaButtonStatus.ENABLED,
        colors = buttonColors,
        shape = RoundedCornerShape(3.dp)
    ) {
        // In LOADING the label is replaced by a 24 dp spinner, so neither label nor
        // accessibilityLabel is rendered.
        if (buttonStatus == CtaButtonStatus.LOADING) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = progressIndicatorColor
            )
        } else {
            Text(
                text = label,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // accessibilityLabel defaults to label, so screen readers read the visible
                        // text unless a caller overrides it.
                        contentDescription = accessibilityLabel
                    },
                style = textStyle.copy(color = textColor)
            )
        }
    }
}

@Preview
@Composable
fun CtaButtonWithProgressPreview() {
    // All three preview buttons share this fixed 44 by 308 dp size so their states can be compared
    // side by side.
    val modifier = Modifier
        .height(44.dp)
        .width(308.dp)

    AndroidSubauthTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One button per status, in the order ENABLED, DISABLED, LOADING, separated by 8 dp
            // spacers.
            CtaButtonWithProgress(
                modifier = modifier,
                label = "Submit",
                buttonStatus = CtaButtonStatus.ENABLED,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(8.dp))
            CtaButtonWithProgress(
                modifier = modifier,
                label = "Submit",
                buttonStatus = CtaButtonStatus.DISABLED,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(8.dp))
            CtaButtonWithProgress(
                modifier = modifier,
                label = "Submit",
                buttonStatus = CtaButtonStatus.LOADING,
                onClick = {}
            )
        }
    }
}
