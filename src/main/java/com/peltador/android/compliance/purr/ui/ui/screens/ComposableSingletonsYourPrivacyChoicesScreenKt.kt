/*
 * Supplies the privacy choices screen's outlined button label as a RowScope lambda, built once and
 * shared.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.compliance.purr.ui.R
import com.peltador.android.compliance.purr.ui.ui.theme.PrivacyTheme
import com.peltador.android.compliance.purr.ui.ui.theme.titleMedium

// Composable lambdas shared by the privacy choices screen.
object ComposableSingletonsYourPrivacyChoicesScreenKt {

    /**
     * Starts from titleMedium, then overrides the color with the theme's outlined button text
     * color and sets a 16sp size with a 24sp line height. The 5dp vertical padding sits around the
     * text itself.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.privacy_choices_outlined_button),
            modifier = Modifier.padding(vertical = 5.dp),
            style = titleMedium.copy(
                color = PrivacyTheme.colors.buttons.outlinedText,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )
    }
}
