/*
 * Renders the step where a user sets a password and submits it through the login view model. The
 * screen reads the email, the verification flag and newPassword from the view model's current
 * screen state, and watches its progress flag. The typed password is held in state remembered
 * locally. Both the keyboard Done action and the call-to-action button call onCreatePassword with
 * the email, the current field text and newPassword. A helper builds the heading, putting the
 * email in bold when it is verified.
 */
package com.peltador.subauth.ui.ui.screens.regilite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import com.peltador.crossword.R
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.models.CtaButtonStatus
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.CtaButtonWithProgress
import com.peltador.subauth.ui.ui.widgets.NoticesText
import com.peltador.subauth.ui.ui.widgets.PasswordField

@Composable
internal fun CreateNewPasswordScreen(
    modifier: Modifier,
    model: SubauthLoginViewModel,
    showNotice: Boolean,
    noticeIsError: Boolean,
    onNoticeAction: (String, String) -> Unit,
    password: String?,
    onPasswordChanged: (String) -> Unit,
) {
    val screenModel by model.lireScreenState.collectAsState()
    // Precondition: this screen must only be shown while the state is the CreateNewPasswordScreen
    // variant, since the cast throws for any other state.
    val screenState = screenModel as LireScreenState.CreateNewPasswordScreen

    val newPassword = screenState.newPassword
    val userEmail = screenState.email
    val isEmailVerified = screenState.isEmailVerified

    val isProgress by model.isProgress.collectAsState()
    // The initial text comes from password, or is empty if it is null. Because remember has no
    // key, later changes to the password argument do not reset what the user has typed.
    val passwordField = remember { mutableStateOf(TextFieldValue(password ?: "")) }

    // The lambda is rebuilt only when model, email or newPassword change. It reads passwordField
    // at call time, so the latest typed text is always the one sent.
    val onSubmit = remember(model, userEmail, newPassword) {
        { model.onCreatePassword(userEmail, passwordField.value.text, newPassword) }
    }

    Column(
        modifier = modifier
            .padding(vertical = 24.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weight makes this inner column take the leftover height, which keeps the button
        // pinned at the bottom of the outer column.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerifiedEmailText(email = userEmail, isEmailVerified = isEmailVerified)

            Spacer(modifier = Modifier.height(40.dp))

            PasswordField(
                modifier = Modifier.fillMaxWidth(),
                passwordState = passwordField,
                enabled = !isProgress,
                onValueChange = onPasswordChanged,
                onDone = onSubmit,
            )

            // The notice's message and error styling are decided by the caller. This screen only
            // chooses whether to show it.
            if (showNotice) {
                NoticesText(
                    isError = noticeIsError,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp, bottom = 20.dp),
                    onAction = onNoticeAction,
                )
            }
        }

        // Order matters here: an empty field is checked first. For example, empty text with
        // isProgress true yields DISABLED, not LOADING.
        val statusCta = when {
            passwordField.value.text.isEmpty() -> CtaButtonStatus.DISABLED
            isProgress -> CtaButtonStatus.LOADING
            else -> CtaButtonStatus.ENABLED
        }

        val onSetPassword = remember(model, userEmail, newPassword) {
            { model.onCreatePassword(userEmail, passwordField.value.text, newPassword) }
        }

        CtaButtonWithProgress(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.subauth_set_password),
            status = statusCta,
            onClick = onSetPassword,
        )
    }
}

@Composable
internal fun VerifiedEmailText(
    email: String,
    isEmailVerified: Boolean,
) {
    // When the email is verified, the text reads your-email, the email, has-been-verified, then
    // the prompt. Otherwise only the set-password prompt is shown. The trailing spaces separate
    // the joined segments.
    val annotatedString = buildAnnotatedString {
        if (isEmailVerified) {
            withStyle(style = SubauthTheme.typography.body.toSpanStyle()) {
                append(stringResource(id = R.string.subauth_your_email))
                append(" ")
            }

            // Only the email segment is bold. It reuses the body style so its size and font match
            // the surrounding text.
            withStyle(style = SubauthTheme.typography.body.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                append(email)
                append(" ")
            }

            withStyle(style = SubauthTheme.typography.body.toSpanStyle()) {
                append(stringResource(id = R.string.subauth_has_been_verified))
                append(" ")
            }
        }

        withStyle(style = SubauthTheme.typography.body.toSpanStyle()) {
            append(stringResource(id = R.string.subauth_please_set_password))
        }
    }

    // The line height is set from the body style because the AnnotatedString carries span styles
    // only, not paragraph metrics.
    Text(
        text = annotatedString,
        textAlign = TextAlign.Center,
        lineHeight = SubauthTheme.typography.body.lineHeight,
    )
}
