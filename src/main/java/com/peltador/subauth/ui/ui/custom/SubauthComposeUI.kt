/*
 * Wraps Material components into app-styled pieces: an app bar, a full-width call-to-action
 * button, an error dialog and a snackbar host. Each one reads its colours and text styles from
 * SubauthTheme.colors and SubauthTheme.typography, so callers pass only text, state and callbacks.
 * None of them holds state of its own; loading, enabled and snackbar state come from the caller.
 */
package com.peltador.subauth.ui.ui.custom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.peltador.android.composeui.base.BasicAppBar
import com.peltador.crossword.R
import com.peltador.subauth.ui.ui.theme.SubauthTheme

/**
 * Default AppBar for Subauth views
 */
@Composable
fun SubauthAppBar(
    title: String,
    loading: Boolean,
    onNavUp: () -> Unit,
) {
    // While loading is true, navigation is disabled, so onNavUp cannot fire during an operation;
    // otherwise onNavUp is passed through unchanged.
    BasicAppBar(
        title = title,
        navigationEnabled = !loading,
        onNavigate = onNavUp,
        backgroundColor = SubauthTheme.colors.topBar,
        contentColor = SubauthTheme.colors.onTopBar,
    )
}

/**
 * Default CTA Button for Subauth views
 */
@Composable
fun SubauthCtaButton(
    text: String,
    a11yLabel: String? = null,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Screen readers hear a11yLabel when it is given and the visible text otherwise; for example,
    // text "Continue" with a null a11yLabel is announced as "Continue".
    val label = a11yLabel ?: text
    // Fills the width at a fixed 44dp height; when enabled is false, the disabled colour pair
    // applies and Material does not run onClick.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .semantics { contentDescription = label },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SubauthTheme.colors.ctaBackground,
            contentColor = SubauthTheme.colors.ctaContent,
            disabledBackgroundColor = SubauthTheme.colors.ctaBackgroundDisabled,
            disabledContentColor = SubauthTheme.colors.ctaContentDisabled,
        ),
    ) {
        // The visible text always uses the theme button style, whatever a11yLabel is.
        Text(text = text, style = SubauthTheme.typography.button)
    }
}

/**
 * Default error dialog for Subauth views: the title (if any), the message and a dismiss button;
 * [onDismiss], when given, is called for a dismissal outside the button (else [onConfirm] is).
 */
@Composable
fun SubauthEmailErrorDialog(
    text: String,
    title: String?,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    textColor: Color = SubauthTheme.colors.alertTextColor,
    textStyle: TextStyle = SubauthTheme.typography.title,
) {
    // When onDismiss is null, tapping outside or pressing back also runs onConfirm, so every way
    // of leaving the dialog takes the confirm path.
    AlertDialog(
        onDismissRequest = onDismiss ?: onConfirm,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // The button label comes from a fixed string resource, so callers cannot change
                // it.
                Text(text = stringResource(R.string.subauth_error_dialog_dismiss_label), color = SubauthTheme.colors.dialogButton)
            }
        },
        modifier = Modifier.widthIn(min = 280.dp),
        title = title?.let { { Text(text = it, color = textColor, style = textStyle) } },
        text = { Text(text = text, style = SubauthTheme.typography.body) },
        backgroundColor = SubauthTheme.colors.dialogBackground,
    )
}

/**
 * Default Snackbar for Subauth views
 */
@Composable
fun SubauthSnackbar(state: SnackbarHostState, modifier: Modifier = Modifier) {
    // Each message shown through state is drawn as a themed Snackbar; showing and dismissing
    // messages is left to the caller through that same SnackbarHostState.
    SnackbarHost(state, modifier) { data ->
        Snackbar(
            snackbarData = data,
            backgroundColor = SubauthTheme.colors.snackbarBackground,
            contentColor = SubauthTheme.colors.snackbarContent,
        )
    }
}
