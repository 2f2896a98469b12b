/*
 * Lays out a fixed-height bottom bar with a divider across the top and a full-width call-to-action
 * button centred in the space below it. Every argument except the layout sizes is passed straight
 * through to CtaButtonWithProgress, so status, colours, text style and click handling come from
 * the caller or from SubauthTheme defaults.
 */
package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.subauth.userui.models.CtaButtonStatus
import com.peltador.subauth.userui.ui.theme.AndroidSubauthTheme
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.toColor

/**
 * Background defaults all come from the theme primary colour, at alpha 0.8 while loading and 0.4
 * when disabled; both text colours default to onPrimary.
 */
@Composable
fun BottomCtaToolbar(
    modifier: Modifier = Modifier,
    label: String,
    buttonStatus: CtaButtonStatus,
    accessibilityLabel: String? = label,
    onClick: () -> Unit,
    enabledBackgroundColor: Color = SubauthTheme.customColors.primary.toColor(),
    loadingBackgroundColor: Color = SubauthTheme.customColors.primary.toColor().copy(alpha = 0.8f),
    disabledBackgroundColor: Color = SubauthTheme.customColors.primary.toColor().copy(alpha = 0.4f),
    progressIndicatorColor: Color = SubauthTheme.customColors.onPrimary.toColor(),
    enabledTextColor: Color = SubauthTheme.customColors.onPrimary.toColor(),
    disabledTextColor: Color = SubauthTheme.customColors.onPrimary.toColor(),
    textStyle: TextStyle = SubauthTheme.customTypography.button
) {
    // With the default 1.dp Material divider, the 92.dp bar leaves 91.dp below it; the 44.dp
    // button then has about 23.5.dp above and below.
    Column(
        modifier = modifier
            .height(92.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Divider()
        // Fills the space under the divider and centres the button vertically, with 26.dp inset
        // from each side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 26.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // A caller may pass null explicitly, so the elvis falls back to label and the button
            // never gets a null description.
            CtaButtonWithProgress(
                label = label,
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                buttonStatus = buttonStatus,
                accessibilityLabel = accessibilityLabel ?: label,
                onClick = onClick,
                enabledBackgroundColor = enabledBackgroundColor,
                loadingBackgroundColor = loadingBackgroundColor,
                disabledBackgroundColor = disabledBackgroundColor,
                progressIndicatorColor = progressIndicatorColor,
                enabledTextColor = enabledTextColor,
                disabledTextColor = disabledTextColor,
                textStyle = textStyle
            )
        }
    }
}

@Preview(
    name = "Test bottom CTA toolbar"
)
@Composable
fun BottomCtaToolbarPreview() {
    AndroidSubauthTheme {
    }
}
