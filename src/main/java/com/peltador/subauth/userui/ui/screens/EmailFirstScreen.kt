/*
 * Builds the email-first login screen in Jetpack Compose. A stateless content composable lays out
 * a linked header, an email field, a continue button and optional Google and Facebook sign-in
 * buttons, and reports each action through its callbacks. The screen composable collects the view
 * model's loading, screen and login-state flows. From them it derives the enabled flag, SSO
 * visibility and current error, and it routes each callback to a view model call.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.login.helpers.LireScreenState
import com.peltador.subauth.userui.login.helpers.LoginState
import com.peltador.subauth.userui.ui.custom.subauthCtaButton
import com.peltador.subauth.userui.ui.custom.subauthLinkableText
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.tint
import com.peltador.subauth.userui.ui.widgets.FacebookSSOButton
import com.peltador.subauth.userui.ui.widgets.GoogleSSOButton
import com.peltador.subauth.userui.ui.widgets.TextFields

/**
 * The email text lives in local state here, and startingEmail only seeds it. The continue button
 * and the keyboard Done action both pass the current text to onContinue.
 */
@Composable
internal fun EmailFirstContent(
    startingEmail: String? = null,
    isGoogleSSOVisible: Boolean = true,
    isFacebookSSOVisible: Boolean = true,
    isButtonsAndLinksEnabled: Boolean = true,
    error: LoginState.Error? = null,
    onContinue: (email: String) -> Unit = { _ -> },
    onGoogleSsoCLicked: () -> Unit = {},
    onFacebookSsoClicked: () -> Unit = {},
    onEmailChange: (email: String) -> Unit = { _ -> },
    onWebItem: (url: String, title: String) -> Unit = { _, _ -> }
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition while it stays attached to the email
    // field.
    val focusRequester = remember { FocusRequester() }
    // Scrolling keeps the SSO buttons reachable when the column is taller than the screen.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read in composable scope because stringResource cannot be called inside the
        // non-composable semantics lambda.
        val headerLinkAccessibilityLabel = stringResource(R.string.header_link_accessibility_label)
        // The header config is a pair: its first element is the displayed text and its second is
        // the links handed to the linkable text.
        subauthLinkableText(
            modifier = Modifier
                .testTag("email_first_header")
                .semantics { contentDescription = headerLinkAccessibilityLabel },
            text = SubauthTheme.subauthConfig.emailFirstHeader.first,
            style = SubauthTheme.customTypography.header.copy(color = SubauthTheme.colors.headerText.tint()),
            links = SubauthTheme.subauthConfig.emailFirstHeader.second,
            isEnabled = isButtonsAndLinksEnabled,
            onWebItem = onWebItem
        )
        Spacer(Modifier.size(24.dp))
        // Remembered without a key, so the field is seeded once and later startingEmail values do
        // not overwrite what the user typed. A null email starts the field empty.
        val email = remember { mutableStateOf(TextFieldValue(startingEmail ?: "")) }
        // The mutable state itself is passed, so the field and both submit paths share one text
        // value. Done submits without the explicit focus clearing the button does.
        TextFields(
            modifier = Modifier
                .focusRequester(focusRequester)
            , value = email
            , error = error
            , isEnabled = isButtonsAndLinksEnabled
            , onValueChange = { newEmail -> onEmailChange(newEmail) }
            , onDone = { onContinue(email.value.text) }
        )
        Spacer(Modifier.size(17.dp))
        subauthCtaButton(
            stringResource(R.string.continue_button_label),
            stringResource(R.string.continue_button_accessibility_label),
            isButtonsAndLinksEnabled,
            {
                // A forced clear drops focus even from a component that would otherwise keep it,
                // before the email is handed on.
                focusManager.clearFocus(force = true)
                onContinue(email.value.text)
            }
        )
        Spacer(Modifier.size(24.dp))

        // The OR divider appears only when at least one SSO button follows it.
        if(isGoogleSSOVisible || isFacebookSSOVisible) {
            val orAccessibilityLabel = stringResource(R.string.or_accessibility_label)
            Box(
                contentAlignment = Alignment.Center
                , modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = orAccessibilityLabel }
            ) {
                // Text is drawn over the divider in a centered Box, and its primary background
                // covers the line so the word appears to split it.
                Divider(
                    color = SubauthTheme.colors.divider.tint()
                )
                Text(
                    text = "OR", modifier = Modifier
                        .background(SubauthTheme.backgroundColors.primary)
                        .padding(4.dp),
                    color = SubauthTheme.colors.dividerText.tint()
                )
            }
            Spacer(Modifier.size(24.dp))
        }

        if(isGoogleSSOVisible) {
            GoogleSSOButton(isButtonsAndLinksEnabled, onGoogleSsoCLicked)
            Spacer(Modifier.size(16.dp))
        }

        if(isFacebookSSOVisible) {
            FacebookSSOButton(isButtonsAndLinksEnabled, onFacebookSsoClicked)
            Spacer(Modifier.size(16.dp))
        }
    }
}

@Composable
internal fun EmailFirstScreen(
    viewModel: SubauthLoginViewModel,
    activity: FragmentActivity
) {
    // Loading counts as false until the flow emits, so the controls start enabled.
    val isLoading = viewModel.loadingFlow().collectAsState(initial = false)
    val lireState = viewModel.lireScreenStateFlow().collectAsState()
    val loginState = viewModel.loginStateFlow().collectAsState(initial = null)
    // The screen state must be MainScreen when this screen is shown, because any other state makes
    // this cast throw.
    val lire = lireState.value as LireScreenState.MainScreen
    val username = lire.email
    // A single flag controls both SSO buttons.
    val showSso = viewModel.isSsoEnabled()
    val isEnabled = !isLoading.value
    // Only Error states reach the content, since the safe cast turns null or any other state into
    // no error.
    val login = loginState.value
    EmailFirstContent(
        startingEmail = username,
        isGoogleSSOVisible = showSso,
        isFacebookSSOVisible = showSso,
        isButtonsAndLinksEnabled = isEnabled,
        error = login as? LoginState.Error,
        onContinue = { viewModel.submitEmail(it.trim()) },
        onGoogleSsoCLicked = { viewModel.loginWithGoogle(activity) },
        onFacebookSsoClicked = { viewModel.loginWithFacebook(activity) },
        onEmailChange = {
            viewModel.updateEmail(it)
            viewModel.resetLoginState()
        },
        onWebItem = viewModel::openWebItem
    )
}

/**
 * Uses all defaults: an empty field, both SSO buttons visible, everything enabled and no error.
 */
@Preview
@Composable
fun PreviewLireMainScreen() {
    EmailFirstContent()
}
