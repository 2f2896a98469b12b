/*
 * Builds Compose lambdas for the TCF screen: button labels, a title and a centered message, all
 * read from string resources, plus whole TCFScreen instances at compact and expanded width
 * classes. The two screen lambdas are each reused as the content of a Surface variant, so any
 * change to a screen lambda also changes its Surface variant. As vals in an object, each lambda is
 * created once and then shared.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.window.core.layout.WindowWidthSizeClass
import com.peltador.android.compliance.purr.ui.R
import com.peltador.android.compliance.purr.ui.ui.theme.bodyMedium
import com.peltador.android.compliance.purr.ui.ui.theme.labelLarge
import com.peltador.android.compliance.purr.ui.ui.theme.labelMedium

// Composable lambdas shared by the TCF screens and their width-class previews.
object ComposableSingletonsTCFScreensKt {

    /**
     * Label for the first filled button. The RowScope receiver lets it be passed straight to a
     * button's content slot, and labelLarge sets it apart from the outlined label's smaller
     * labelMedium.
     */
    val firstButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tcf_first_button),
            modifier = Modifier,
            style = labelLarge
        )
    }

    val secondButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tcf_second_button),
            modifier = Modifier,
            style = labelLarge
        )
    }

    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tcf_outlined_button),
            modifier = Modifier,
            style = labelMedium
        )
    }

    /**
     * With no explicit style, the title takes the text style that is current where TCFScreen
     * places it.
     */
    val titleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.tcf_title))
    }

    val messageContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.tcf_message),
            textAlign = TextAlign.Center,
            style = bodyMedium
        )
    }

    /**
     * All four callbacks are empty, so taps on this instance do nothing; it only renders the
     * compact layout.
     */
    val compactScreen: @Composable () -> Unit = {
        TCFScreen(
            windowWidthSizeClass = WindowWidthSizeClass.COMPACT,
            onPrimaryClick = {},
            onSecondaryClick = {},
            onOutlinedClick = {},
            onLinkClick = {}
        )
    }

    /**
     * The background modifier reads MaterialTheme.colors.background during composition, so it
     * follows the active theme.
     */
    val compactScreenInSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(MaterialTheme.colors.background),
            content = compactScreen
        )
    }

    val expandedScreen: @Composable () -> Unit = {
        TCFScreen(
            windowWidthSizeClass = WindowWidthSizeClass.EXPANDED,
            onPrimaryClick = {},
            onSecondaryClick = {},
            onOutlinedClick = {},
            onLinkClick = {}
        )
    }

    val expandedScreenInSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(MaterialTheme.colors.background),
            content = expandedScreen
        )
    }
}
