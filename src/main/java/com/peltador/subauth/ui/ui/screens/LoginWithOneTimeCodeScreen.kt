/*
 * Renders the one-time-code login screen. The route composable reads the screen state, loading
 * flag and resend cooldown from SubauthLoginViewModel and passes them, with callbacks bound to
 * view model methods, to a stateless screen composable. User input goes back through those
 * callbacks, and the view model's next emissions recompose the screen. ScreenHeading builds the
 * title text with the email in bold.
 */
package com.peltador.subauth.ui.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.android.composeui.text.LinkableText
import com.peltador.android.tpl.ProvideTheme
import com.peltador.crossword.R
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.models.CtaButtonStatus
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.CtaButtonWithProgress
import com.peltador.subauth.ui.ui.widgets.VerificationCodeField

/**
 * Stateless: every value comes in as a parameter, and every action goes out through a callback.
 * Both the code field's submit action and the button call onLoginClick with the email and the
 * current code. The field's submit does not check for a blank code the way the button does.
 */
@Composable
fun LoginWithOneTimeCodeScreen(
    email: String,
    verificationCode: String,
    loginLoading: Boolean,
    cooldown: Int,
    exception: Boolean,
    onCodeChanged: (String) -> Unit,
    onLoginClick: (String, String) -> Unit,
    onResendClick: (email: String) -> Unit,
    onSmartLockError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = Modifier) {
        Column(
            modifier = modifier.padding(vertical = 24.dp).imePadding()
        ) {
            // weight(1f) lets this column fill the leftover height, which pushes the button to the
            // bottom. imePadding on the outer column keeps the button above the keyboard.
            Column(
                modifier = modifier
                    .weight(1f)
            ) {
                ScreenHeading(email = email)
                Spacer(modifier = Modifier.height(16.dp))
                VerificationCodeField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    code = verificationCode,
                    enabled = !loginLoading,
                    placeholderText = stringResource(R.string.subauth_login_with_otc_verification_code_placeholder),
                    onCodeChange = onCodeChanged,
                    onCodeSubmit = { onLoginClick(email, verificationCode) },
                )

                Spacer(modifier = Modifier.height(16.dp))

                // With a cooldown of 30, the countdown string is formatted with 30. At 0 or below,
                // the themed resend text is shown instead.
                val resendText =
                    if (cooldown > 0) stringResource(
                        R.string.subauth_login_with_otc_resend_countdown,
                        cooldown
                    ) else SubauthTheme.strings.resendCode.text
                // The link is enabled only when cooldown is exactly 0, so a negative cooldown
                // shows the resend text but the link stays inactive. Clicks are also ignored while
                // a login is loading.
                LinkableText(
                    text = resendText,
                    clickableParts = SubauthTheme.strings.resendCode.clickableParts,
                    isEnabled = cooldown == 0,
                    style = SubauthTheme.typography.body,
                    color = Color(SubauthTheme.colors.linkText),
                    onClick = { _, _ -> if (!loginLoading) onResendClick(email) }
                )
            }

            // Loading is checked first, so a filled-in code still shows LOADING during a login. A
            // blank or whitespace-only code gives DISABLED.
            val ctaButtonStatus = when {
                loginLoading -> CtaButtonStatus.LOADING
                verificationCode.isNotBlank() -> CtaButtonStatus.ENABLED
                else -> CtaButtonStatus.DISABLED
            }
            CtaButtonWithProgress(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.subauth_login_with_otc_login_label),
                status = ctaButtonStatus,
                onClick = { onLoginClick(email, verificationCode) },
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The one-tap content appears only when exception is false. Its action calls
            // onSmartLockError.
            if (!exception) ProvideTheme { OneTapProtoActionContent(protoAction = onSmartLockError) }
        }
    }
}

/**
 * Produces "<heading> <email>.\n<heading 2>", with only the email in bold. The whole text is
 * centred and styled in the primary text colour.
 */
@Composable
fun ScreenHeading(email: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val screenHeading = buildAnnotatedString {
            append(stringResource(R.string.subauth_login_with_otc_screen_heading))
            append(" ")
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(email)
            }
            // The newline puts the second heading string on its own line.
            append(".\n")
            append(stringResource(R.string.subauth_login_with_otc_screen_heading_2))
        }

        Text(
            text = screenHeading,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            style = SubauthTheme.typography.title.copy(color = Color(SubauthTheme.colors.primaryText))
        )
    }
}

@Composable
fun LoginWithOneTimeCodeRoute(
    modifier: Modifier,
    model: SubauthLoginViewModel,
    activity: FragmentActivity
) {
    val state by model.screenState.collectAsState()
    // The route must only be shown while the screen state is LoginWithOTCScreen. Any other state
    // makes this cast throw a ClassCastException.
    val uiState = state as LireScreenState.LoginWithOTCScreen
    val username = uiState.email
    // A null code becomes an empty string, so the button starts out DISABLED.
    val verificationCode = uiState.verificationCode ?: ""
    // Each collected flow recomposes the screen on every new loading or cooldown value.
    val isLoading = model.loginLoading.collectAsState()
    val cooldown = model.resendCooldown.collectAsState()
    val exception = uiState.exception
    LoginWithOneTimeCodeScreen(
        email = username,
        verificationCode = verificationCode,
        loginLoading = isLoading.value,
        cooldown = cooldown.value,
        exception = exception,
        onCodeChanged = model::onVerificationCodeFieldChanged,
        onLoginClick = { email, code -> model.handleSmartLockCredentials(activity, email, code) },
        onResendClick = model::sendVerificationCode,
        onSmartLockError = { model.showLoginMethods(username) },
        // The screen always gets a plain Modifier; the modifier parameter is not applied.
        modifier = Modifier,
    )
}
