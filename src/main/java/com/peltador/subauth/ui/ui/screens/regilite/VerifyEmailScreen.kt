/*
 * Compose UI for a code-verification step. VerifyEmailScreen reads the view model's screen stream
 * and loading flag, then passes plain values and the model's handlers down to VerifyEmailContent.
 * VerifyEmailContent lays out a description, a code field, a help link, an optional separator link
 * and a submit button. It keeps no state of its own, so each user action goes back to the model
 * through those callbacks, and new model state comes back in through recomposition.
 */
package com.peltador.subauth.ui.ui.screens.regilite

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.peltador.android.composeui.text.LinkableText
import com.peltador.crossword.R
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.models.CtaButtonStatus
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.CtaButtonWithProgress
import com.peltador.subauth.ui.ui.widgets.VerificationCodeField

/**
 * Stateless layout: everything it shows comes from its parameters, and it reports every action
 * through the callbacks it is given.
 */
@Composable
internal fun VerifyEmailContent(
    email: String,
    emailError: String,
    isLoading: Boolean,
    onEmailChange: (String) -> Unit,
    onSubmitEmail: (String, String) -> Unit,
    onHelpClicked: (String) -> Unit,
    onSkipEmail: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val helpText = stringResource(R.string.subauth_help_link)
    val helpLinkText = stringResource(R.string.subauth_help)
    // Wraps the theme's link color value in a Compose Color, and both link texts below use it.
    val consentColor = Color(SubauthTheme.colors.defaultLinkTextColor)

    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .imePadding()
        ) {
            // Weight 1F gives this inner column all leftover height, so the submit button is
            // pushed to the bottom of the outer column.
            Column(modifier = Modifier.weight(1F)) {
                EnterCodeDescription(
                    email = email
                )
                Spacer(modifier = Modifier.height(40.dp))

                // The field is disabled while loading. When it reports a filled value, that value
                // is ignored and onSubmitEmail gets the email and emailError values from the
                // current composition.
                VerificationCodeField(
                    modifier = Modifier.fillMaxWidth(),
                    errorText = emailError,
                    isEnabled = !isLoading,
                    onValueChange = { onEmailChange(it) },
                    onFilledValue = { _ ->
                        onSubmitEmail(email, emailError)
                    })

                Spacer(modifier = Modifier.height(16.dp))

                LinkableText(
                    text = SubauthTheme.strings.verifyEmailLinkText.first,
                    links = SubauthTheme.strings.verifyEmailLinkText.second,
                    centerHorizontally = true,

                    // Link clicks are ignored while a request is in progress
                    linkClicked = { _, _ ->
                        if (!isLoading) {
                            // Passes the current email to the help callback.
                            onHelpClicked(email)
                        }
                    },
                    textStyle = SubauthTheme.typography.bodyText,
                    linkColor = consentColor
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The separator is drawn only when the theme supplies a non-null text/links pair.
                // Its link clicks pass the two help strings resolved at the top of this function.
                SubauthTheme.strings.orSeparator?.let { (orSeparatorText, orSeparatorLinks) ->
                    LinkableText(
                        text = orSeparatorText,
                        links = orSeparatorLinks,
                        centerHorizontally = true,
                        linkClicked = { _, _ ->
                            onSkipEmail(helpText, helpLinkText)
                        },
                        textStyle = SubauthTheme.typography.bodyText,
                        linkColor = consentColor
                    )
                }
            }

            // Sits below the weighted column, so it stays at the bottom of the available space.
            CtaButtonWithProgress(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.subauth_submit),
                status = when {
                    // Loading is checked first, so it wins over the error check. For example,
                    // isLoading false with emailError "" gives DISABLED, while isLoading false
                    // with a non-blank emailError gives ENABLED.
                    isLoading -> CtaButtonStatus.LOADING
                    emailError.isBlank() -> CtaButtonStatus.DISABLED
                    else -> CtaButtonStatus.ENABLED
                },
                onClick = {
                    onSubmitEmail(email, emailError)
                }
            )
        }
    }
}

@Composable
internal fun VerifyEmailScreen(
    modifier: Modifier = Modifier,
    model: SubauthLoginViewModel
) {

    // collectAsState subscribes to the stream, so a new screen state triggers recomposition.
    val state = model.screenStream.collectAsState()
    // Throws ClassCastException if the stream's current value is any other screen state.
    val screenState = state.value as LireScreenState.VerifyEmailScreen
    val isLoadingState = model.isLoading.collectAsState()
    // A null code becomes "", which makes the submit button DISABLED when not loading.
    val emailErrorText = screenState.code ?: ""
    val isLoading = isLoadingState.value

    // The callbacks are view model method references, so each user action goes straight to the
    // model.
    VerifyEmailContent(
        email = screenState.email,
        emailError = emailErrorText,
        isLoading = isLoading,
        onEmailChange = model::onEmailChanged,
        onSubmitEmail = model::onSubmitEmail,
        onHelpClicked = model::onHelpClicked,
        onSkipEmail = model::onSkipEmail,
        modifier = modifier
    )
}

/**
 * Builds a single centered line of body text: a regular prefix, the email in bold, then a regular
 * suffix.
 */
@Composable
internal fun EnterCodeDescription(
    email: String,
) {
    val text = buildAnnotatedString {
        withStyle(style = SubauthTheme.typography.bodyText.toSpanStyle()) {
            append(stringResource(R.string.subauth_enter_the_code_we_sent_to))
            append(" ")
        }
        withStyle(style = SubauthTheme.typography.bodyText.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
            append(email)
            // This trailing space keeps the bold email apart from the suffix text.
            append(" ")
        }
        withStyle(style = SubauthTheme.typography.bodyText.toSpanStyle()) {
            append(stringResource(R.string.subauth_to_update_your_login))
        }
    }

    Text(
        text = text,
        textAlign = TextAlign.Center,
        lineHeight = SubauthTheme.typography.bodyText.lineHeight,
    )
}
