/*
 * Builds the email-first sign-in screen in Jetpack Compose: a title, a header line, an email
 * field, a Continue button and optional single sign-on buttons under an "OR" divider.
 * EmailFirstScreenForModel collects the view model's loading, screen and login flows as Compose
 * state, derives the screen's flags from them and from the model's config, and passes remembered
 * callbacks into EmailFirstScreen. The typed text lives in local state inside EmailFirstScreen.
 * Each edit also clears the model's error, and Continue or the keyboard Done action hands the
 * current text to the model's onContinueClicked.
 */
package com.peltador.subauth.ui.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.crossword.R
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.ui.custom.SubauthCtaButton
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.EmailField
import com.peltador.subauth.ui.ui.widgets.SsoButton

/**
 * Holds no view-model reference and gets every value and callback as a parameter. The `loading`
 * parameter feeds `enabled` on the field and every button, so true here means the inputs can be
 * used.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EmailFirstScreen(
    email: String,
    showTerms: Boolean,
    showAppleSignIn: Boolean,
    showGoogleSignIn: Boolean,
    loading: Boolean,
    errorState: LoginState.Error?,
    onContinueClick: (String) -> Unit,
    onAppleSignInClicked: () -> Unit,
    onGoogleSignInClicked: () -> Unit,
    onEmailUpdated: (String) -> Unit,
    onLinkClicked: (startIndex: Int, endIndex: Int) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val emailFocusRequester = remember { FocusRequester() }

    // The scroll keeps the lower buttons reachable when the content is taller than the screen.
    // testTagsAsResourceId exposes the testTag values below as resource ids to UI automation
    // tools.
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(9.78.dp))
        ScreenTitle(showTerms)

        Spacer(modifier = Modifier.height(16.dp))

        val headerContentDesc = stringResource(R.string.subauth_email_first_screen_header_link_accessibility)
        Text(
            modifier = Modifier
                .testTag("email_first_header")
                .semantics { contentDescription = headerContentDesc },
            text = stringResource(R.string.subauth_email_first_screen_header),
            style = SubauthTheme.typography.bodyStyle,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Because remember has no key, `email` only seeds the field on the first composition.
        // Later values of the parameter do not overwrite what the user typed.
        val state = remember { mutableStateOf(email) }
        // onValueChange writes the local state first and then notifies the caller. The field
        // therefore shows the new text even though the caller ignores the string.
        EmailField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(emailFocusRequester)
                .testTag("emailTextField"),
            state = state,
            error = errorState,
            enabled = loading,
            onValueChange = {
                state.value = it
                onEmailUpdated(it)
            },
            onDone = {
                onContinueClick(state.value)
            }
        )

        Spacer(modifier = Modifier.height(17.dp))

        // Unlike the Done action, this path clears focus before submitting, which dismisses the
        // keyboard.
        SubauthCtaButton(text = stringResource(R.string.subauth_continue_button_label),
            a11yLabel = stringResource(R.string.subauth_email_first_screen_continue_button_accessibility),
            enabled = loading,
            onClick = {
                focusManager.clearFocus()
                onContinueClick(state.value)
            }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The divider appears when at least one provider is shown. For example, showing the first
        // provider without Google gives the divider plus one button.
        if (showAppleSignIn || showGoogleSignIn) {
            val a11yOrLabel = stringResource(R.string.subauth_email_first_screen_or_accessibility)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = a11yOrLabel },
                contentAlignment = Alignment.Center
            )
            {
                // The Divider and the Text share a centered Box, so the Text sits on top of the
                // line. Its background is applied before the 4dp padding, so the padded area is
                // painted too and cuts a gap in the line around "OR".
                Divider(color = SubauthTheme.colors.dividerColor)
                Text(
                    text = "OR",
                    color = SubauthTheme.colors.dividerTextColor,
                    modifier = Modifier
                        .background(SubauthTheme.colors.background, RectangleShape)
                        .padding(4.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
        if (showAppleSignIn) {
            SsoButton(stringResource(R.string.subauth_sso_first_provider_label), onAppleSignInClicked, loading)
            Spacer(modifier = Modifier.size(16.dp))
        }
        if (showGoogleSignIn) {
            SsoButton(stringResource(R.string.subauth_sso_google_label), onGoogleSignInClicked, loading)
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun EmailFirstScreenForModel(
    model: SubauthLoginViewModel,
    activity: FragmentActivity
) {
    // isLoading is unwrapped with a delegate, while the other two flows stay State objects that
    // are read through .value below.
    val isLoading by model.isLoading.collectAsState()
    val screenState = model.screenState.collectAsState()
    val loginEvent: State<LoginState?> = model.loginState.collectAsState()

    // The email is taken only when the screen state is MainScreen; any other state gives an empty
    // string. Since the field remembers its first value, only the value at first composition
    // reaches it.
    val email = (screenState.value as? LireScreenState.MainScreen)?.email ?: ""

    // The terms line under the title belongs to another app's config; this app shows none.
    val showTerms = false

    val subauthConfig: SubauthConfig = model.config
    val showFirstProvider = subauthConfig.ssoEnabled
    // Both conditions must hold. With ssoEnabled true and googleSsoDisabled true, only the first
    // provider's button is shown.
    val showSecondProvider =
        subauthConfig.ssoEnabled && !subauthConfig.googleSsoDisabled
    // inputs stay enabled only while nothing is loading
    val loading = !isLoading
    // Stays null unless the current login state is an Error, and a null value tells the field
    // there is nothing to report.
    val errorState = loginEvent.value as? LoginState.Error

    // Keying on the model gives the screen the same lambda instance across recompositions until
    // the model changes.
    val onContinueButtonClicked: (String) -> Unit = remember(model) {
        { updatedEmail: String ->
            model.onContinueClicked(updatedEmail)
        }
    }
    // Keyed on activity as well, because the SSO flows need the current FragmentActivity.
    // The single sign-on flows are not part of the program; the config keeps their buttons hidden.
    val onAppleSignInClicked: () -> Unit = remember(model, activity) { { } }
    val onGoogleSignInClicked: () -> Unit = remember(model, activity) { { } }
    // Every keystroke clears the model's error. The string is discarded because EmailFirstScreen
    // keeps the text itself.
    val onEmailUpdated: (String) -> Unit = remember(model) { { _: String -> model.clearError() } }
    val onLinkClicked: (Int, Int) -> Unit = remember(model) { { _: Int, _: Int -> } }

    // Arguments before onContinueClick are positional, so their order maps showFirstProvider to
    // showAppleSignIn and showSecondProvider to showGoogleSignIn.
    EmailFirstScreen(
        email,
        showTerms,
        showFirstProvider,
        showSecondProvider,
        loading,
        errorState,
        onContinueClick = onContinueButtonClicked,
        onAppleSignInClicked = onAppleSignInClicked,
        onGoogleSignInClicked = onGoogleSignInClicked,
        onEmailUpdated = onEmailUpdated,
        onLinkClicked = onLinkClicked
    )
}

/**
 * Declared on ColumnScope so the Row can call align to center itself horizontally inside the
 * parent Column.
 */
@Composable
fun ColumnScope.ScreenTitle(isATHLN: Boolean) {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.subauth_email_first_screen_title),
            style = SubauthTheme.typography.titleStyle
        )
    }
}
