/*
 * Builds the privacy settings top bar. The string behind iconResId becomes the title content, the
 * theme background sets the bar color, and the back block either closes the hosting Activity or
 * pops one navigation entry.
 */
package com.peltador.subauth.ui.purr.ui.compose

import android.app.Activity

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.peltador.android.composeui.base.AppBarWithTitleContent
import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme

/**
 * Top bar for privacy settings, pass the iconResId for the string resource of its title.
 */
@Composable
fun PrivacySettingsTopBar(iconResId: Int, controller: NavController) {
    // This is null when the context is not an Activity, and then the finish call below does
    // nothing.
    val desiredContext = LocalContext.current as? Activity
    val title = stringResource(R.string.privacy_settings)
    val backgroundColor = PrivacyTheme.colors.customColors.background
    // Dark theme gets zero elevation, while light theme uses the default top bar elevation.
    val elevation = if (isSystemInDarkTheme()) 0.dp else AppBarDefaults.TopAppBarElevation
    val lambda: @Composable () -> Unit = {
        Text(text = stringResource(iconResId))
    }
    AppBarWithTitleContent(
        Modifier,
        lambda,
        false,
        {
            // A destination whose label equals the privacy settings string counts as the first
            // screen, so the Activity is finished instead of popping the stack.
            if (controller.currentDestination?.label == title) {
                desiredContext?.finish()
            } else {
                controller.popBackStack()
            }
        },
        elevation,
        backgroundColor,
        Color.Transparent
    )
}
