/*
 * Builds the Compose login form and wires it to SubauthLoginViewModel. LoginScreen collects three
 * view-model flows, turns them into plain values and passes them, with callbacks back into the
 * view model, to LoginContent. LoginContent holds its own username and password text state, seeded
 * once from the starting values. It lays out an intro text with links, the email and password
 * fields, a login button and a forgot-password link. Focus is sent to the password field once,
 * when the form first appears.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.android.composeui.text.LinkToken
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.login.helpers.LireScreenState
import com.peltador.subauth.userui.login.helpers.LoginState
import com.peltador.subauth.userui.ui.custom.subauthCtaButton
import com.peltador.subauth.userui.ui.custom.subauthLinkableText
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.colorOf
import com.peltador.subauth.userui.ui.widgets.emailTextField
import com.peltador.subauth.userui.ui.widgets.passwordTextField

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun LoginScreen(activity: FragmentActivity, viewModel: SubauthLoginViewModel) {
    // Both casts below expect the screen state to be LireScreenState.LoginScreen; any other state
    // would throw ClassCastException when this composes.
    val screenState by viewModel.screenState.collectAsState()
    // Starts as false, so controls are enabled until the flow says a lire operation is running;
    // while it is true, buttons and links are disabled.
    val lireOngoing by viewModel.lireInProgress.collectAsState(false)
    // Only an Error state is passed down; any other login state becomes null through the safe
    // cast, so no error is shown.
    val loginState by viewModel.loginState.collectAsState(null)
    // The new email text is dropped here, since LoginContent keeps the username itself; the
    // password is also pushed to the view model. The username is trimmed only at login, and the
    // password is sent unchanged.
    LoginContent(
        startingUserName = (screenState as LireScreenState.LoginScreen).username,
        startingPassword = (screenState as LireScreenState.LoginScreen).password,
        isButtonsAndLinksEnabled = !lireOngoing,
        error = loginState as? LoginState.Error,
        onEmailChange = { viewModel.onCredentialsChanged() },
        onPasswordChange = { newPassword ->
            viewModel.updatePassword(newPassword)
            viewModel.onCredentialsChanged()
        },
        onLoginClick = { username, password -> viewModel.login(username.trim(), password, activity) },
        onWebItem = { url, title -> viewModel.onWebItemClicked(url, title) }
    )
}

@Composable
fun LoginContent(
    startingUserName: String? = null,
    startingPassword: String? = null,
    isButtonsAndLinksEnabled: Boolean = true,
    error: LoginState.Error? = null,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onLoginClick: (email: String, password: String) -> Unit,
    onWebItem: (url: String, title: String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // remember has no keys, so the starting values are read only on first composition; later
    // changes to them do not reset the fields, and null starts as empty text.
    val username = remember { mutableStateOf(TextFieldValue(startingUserName.orEmpty())) }
    val password = remember { mutableStateOf(TextFieldValue(startingPassword.orEmpty())) }
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The configured login text is a pair: the first part is the text shown and the second
        // part holds its link tokens.
        subauthLinkableText(
            text = SubauthTheme.config.loginText.first,
            style = SubauthTheme.customTypography.body.copy(
                color = SubauthTheme.customColors.accent.colorOf()
            ),
            onWebItem = onWebItem,
            linkTokens = SubauthTheme.config.loginText.second,
            isEnabled = isButtonsAndLinksEnabled
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Traced: with no lire running, the field is enabled only if a non-empty starting username
        // was given; while lire runs it is always enabled.
        emailTextField(
            textFieldValue = username,
            error = error,
            isEnabled = !isButtonsAndLinksEnabled || !startingUserName.isNullOrEmpty(),
            autoFocus = false,
            onEmailChange = onEmailChange
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The lambda reads the state holders' current values when it runs, so the IME done action
        // submits the latest typed text, not the text from when it was remembered.
        val passwordAction = remember(onLoginClick, username, password) {
            {
                onLoginClick(username.value.text, password.value.text)
            }
        }
        // This focusRequester is the one the effect at the end of the function targets.
        passwordTextField(
            Modifier.focusRequester(focusRequester), password,
            isEnabled = isButtonsAndLinksEnabled, onPasswordChange = onPasswordChange, onDone = passwordAction
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Focus is cleared before submitting here; the password field's done action calls
        // onLoginClick without clearing focus.
        subauthCtaButton(
            stringResource(id = R.string.login_button_text),
            isEnabled = isButtonsAndLinksEnabled,
            onClick = {
                focusManager.clearFocus()
                onLoginClick(username.value.text, password.value.text)
            })
        Spacer(modifier = Modifier.height(24.dp))
        // Read here because stringResource is composable and cannot be called inside the semantics
        // block below.
        val forgotPasswordAccessibility = stringResource(id = R.string.forgot_password_accessibility)
        subauthLinkableText(
            text = stringResource(id = R.string.forgot_password_text),
            linkTokens = listOf(
                LinkToken(
                    stringResource(id = R.string.forgot_password_text),
                    // Pass the configured redirect URI along to the forgot-password page when present
                    stringResource(id = R.string.forgot_password_url) +
                        (SubauthTheme.config.redirectUri?.let {
                            "?redirect_uri=" + URLEncoder.encode(it, StandardCharsets.UTF_8.name())
                        } ?: ""),
                    stringResource(id = R.string.forgot_password_link_accessibility),
                    stringResource(id = R.string.forgot_password_link_description)
                )
            ),
            style = SubauthTheme.customTypography.body.copy(
                color = SubauthTheme.customColors.accent.colorOf()
            ),
            onWebItem = onWebItem,
            isEnabled = isButtonsAndLinksEnabled,
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the children's semantics, so accessibility
                    // services get this one description instead of the link's own labels.
                    contentDescription = forgotPasswordAccessibility
                }
        )
    }
    // Keyed on Unit, so it runs once after the first composition, when the password field's
    // focusRequester is already attached; nothing needs undoing on dispose.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose {}
    }
}

@Preview
@Composable
fun PreviewLoginScreen() {
    // Uses all defaults: empty fields, no error, controls enabled, so the email field is disabled
    // by the rule above.
    LoginContent(onLoginClick = { _, _ -> }, onWebItem = { _, _ -> })
}
