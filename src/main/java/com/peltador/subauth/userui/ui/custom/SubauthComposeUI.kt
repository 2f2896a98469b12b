/*
 * Wraps shared Compose components (app bar, call-to-action button, error dialog, linkable text and
 * snackbar) so that each takes its colors and text styles from SubauthTheme. Callers pass only
 * content, enabled state and callbacks. Each function hands its arguments straight to one base
 * component and keeps no state of its own.
 */
package com.peltador.subauth.userui.ui.custom

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.peltador.android.composeui.base.BasicAppBar
import com.peltador.android.composeui.button.CtaButton
import com.peltador.android.composeui.notice.BasicSnackbar
import com.peltador.android.composeui.notice.EmailSupportErrorDialog
import com.peltador.android.composeui.text.LinkToken
import com.peltador.android.composeui.text.LinkableText
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.colorOf

@Composable
fun SubauthAppBar(
    title: String,
    isBackButtonVisible: Boolean,
    onBack: () -> Unit
) {
    // Back-button visibility and the back callback pass through unchanged; only the icon and hover
    // colors come from the theme.
    BasicAppBar(
        headerText = title,
        isShowBackButton = isBackButtonVisible,
        navigateBack = onBack,
        iconColor = SubauthTheme.customColors.primary.colorOf(),
        hoverColor = SubauthTheme.customColors.hover.colorOf())
}

@Composable
fun SubauthCtaButton(
    label: String,
    accessibilityLabel: String? = null,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Content description falls back to the visible label when accessibilityLabel is null, e.g.
    // label "Continue" with no accessibility label gives the description "Continue".
    CtaButton(
        text = label,
        contentDescription = accessibilityLabel ?: label,
        isEnabled = isEnabled,
        enableColor = SubauthTheme.customColors.onSurface.colorOf(),
        disableColor = SubauthTheme.customColors.onPrimary.colorOf(),
        textCoverStateColor = SubauthTheme.customColors.textSecondary.colorOf(),
        textCoverDisableColor = SubauthTheme.customColors.onPrimary.colorOf(),
        pressedColor = SubauthTheme.customColors.pressed.colorOf(),
        buttonClick = onClick,
    )
}

@Composable
fun SubauthErrorDialog(
    errorText: String,
    onDismissRequest: () -> Unit,
    onEmailSupportRequested: (() -> Unit)? = null
) {
    // onEmailSupportRequested defaults to null and is forwarded as is as onGmailClick. The close
    // text takes the theme's disabled text color.
    EmailSupportErrorDialog(
        msg = errorText,
        onDismissAction = onDismissRequest,
        onGmailClick = onEmailSupportRequested,
        closeTextColor = SubauthTheme.customColors.textDisabled.colorOf(),
        bodyTextStyle = SubauthTheme.customTypography.bodyText
    )
}

@Composable
fun SubauthLinkableText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    tokenList: List<LinkToken>? = null,
    isEnabled: Boolean,
    onClick: (String, String) -> Unit
) {
    // onClick is forwarded as onClickableTap and receives the two strings LinkableText supplies on
    // a tap. A null tokenList is forwarded unchanged.
    LinkableText(
        text = text,
        tokenList = tokenList,
        isEnabled = isEnabled,
        onClickableTap = onClick,
        modifier = modifier,
        style = textStyle,
        linkColor = SubauthTheme.customColors.onAccentMuted.colorOf())
}

@Composable
fun SubauthSnackBar(
    scaffoldState: ScaffoldState,
    modifier: Modifier = Modifier
) {
    // The caption style is read once here and used as the snackbar text style.
    val textStyle  = SubauthTheme.customTypography.captionText
    BasicSnackbar(
        scaffoldState = scaffoldState,
        modifier = modifier,
        backgroundColor = SubauthTheme.customColors.lightColors.colorOf(),
        textStyle = textStyle,
        contentColor = SubauthTheme.customColors.localSubauthColors.colorOf()
    )
}
