package com.peltador.subauth.ui.ui.custom

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.AlertDialog
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.peltador.android.composeui.base.BasicAppBar
import com.peltador.android.composeui.button.CtaButton
import com.peltador.android.composeui.notice.BasicSnackbar
import com.peltador.android.composeui.notice.ErrorDialog
import com.peltador.android.composeui.text.LinkableText
import com.peltador.subauth.ui.ui.theme.SubauthTheme

/**
 * Colored and themed variation of default AlertDialog
 */
@Composable
fun SubauthAlertDialog(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(SubauthTheme.colors.alertTitleColor),
    textColor: Color = Color(SubauthTheme.colors.alertTextColor),
    style: TextStyle = SubauthTheme.typography.title,
    text: String?,
    secondaryStyle: TextStyle = SubauthTheme.typography.title.copy(fontWeight = FontWeight.Normal),
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) {
                Text(text = stringResource(android.R.string.ok), color = textColor, style = style)
            }
        },
        modifier = modifier.widthIn(min = 300.dp),
        dismissButton = text?.let { { Text(text = it, color = textColor, style = secondaryStyle) } },
        title = { Text(text = title, color = textColor, style = style) },
        text = null,
        backgroundColor = backgroundColor,
    )
}

/**
 * Default AppBar for Subauth views
 */
@Composable
fun SubauthAppBar(
    title: String,
    loading: Boolean,
    onNavUp: () -> Unit,
) {
    BasicAppBar(
        loading = loading,
        title = title,
        onNavUp = onNavUp,
        background = Color(SubauthTheme.colors.appBarBackground),
        textColor = Color(SubauthTheme.colors.appBarContent)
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
    CtaButton(
        onClick = onClick,
        a11yLabel = a11yLabel ?: text,
        title = text,
        enabled = enabled,
        background = Color(SubauthTheme.colors.ctaBackground),
        backgroundDisabled = Color(SubauthTheme.colors.ctaContent),
        backgroundPressed = Color(SubauthTheme.colors.ctaBorder),
        textColor = Color(SubauthTheme.colors.ctaContent),
        textColorDisabled = Color(SubauthTheme.colors.ctaContentDisabled),
    )
}

/**
 * Default Email input error dialog for Subauth views
 */
@Composable
fun SubauthEmailErrorDialog(
    text: String,
    title: String?,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    ErrorDialog(
        title = title,
        text = text,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        textColor = Color(SubauthTheme.colors.alertTextColor),
        textStyle = SubauthTheme.typography.title
    )
}

/**
 * Default linkable text composable for Subauth views
 */
@Composable
fun SubauthLinkableText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    links: List<StringLink?>,
    enabled: Boolean,
    onClick: (String?, String?) -> Unit,
) {
    LinkableText(
        text = text,
        links = links,
        enabled = enabled,
        onClick = onClick,
        modifier = modifier,
        style = style,
        linkColor = Color(SubauthTheme.colors.linkableText)
    )
}

/**
 * Default Snackbar for Subauth views
 */
@Composable
fun SubauthSnackbar(state: ScaffoldState, modifier: Modifier = Modifier) {
    BasicSnackbar(
        state = state,
        background = Color(SubauthTheme.colors.snackbarBackground),
        textColor = Color(SubauthTheme.colors.snackbarContent),
        textStyle = SubauthTheme.typography.body,
        modifier = modifier,
    )
}
