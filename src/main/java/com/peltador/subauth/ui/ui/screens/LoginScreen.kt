package com.peltador.subauth.ui.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.android.tpl.button.StandardButton
import com.peltador.crossword.R
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.ui.custom.SubauthCtaButton
import com.peltador.subauth.ui.ui.custom.SubauthLinkableText
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.EmailField
import com.peltador.subauth.ui.ui.widgets.PasswordField

import kotlinx.coroutines.delay

@Composable
fun LoginScreen(activity: FragmentActivity, viewModel: SubauthLoginViewModel) {
    // The unchecked cast below requires screenState to be LireScreenState.LoginScreen whenever
    // this composable runs; any other state throws ClassCastException.
    val screenState by viewModel.screenState.collectAsState()
    // Starts as false before the flow emits, so isLoading below begins true; loading is shown
    // until a bad-authentication value of true arrives.
    val badAuthentication by viewModel.onBadAuthentication.collectAsState(false)
    val validationState by viewModel.onValidationStateChanged.collectAsState(null)
    LoginContent(
        email = (screenState as LireScreenState.LoginScreen).email,
        password = (screenState as LireScreenState.LoginScreen).password,
        isLoading = badAuthentication.not(),
        error = (validationState as? LoginState.Error),
        onEmailChanged = remember(viewModel) { viewModel::updateEmail },
        onPasswordChanged = remember(viewModel) { viewModel::updatePassword },
        onLogin = remember(viewModel, activity) { { email: String, password: String -> viewModel.login(email, password, activity) } },
        onRegister = remember(viewModel) {
            { email: String, password: String -> viewModel.register(email, password) }
        },
        onDismiss = remember(viewModel) { viewModel::skipLogin }
    )
}

@Composable
fun LoginContent(
    email: String?,
    password: String?,
    isLoading: Boolean,
    error: LoginState.Error?,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onLogin: (String, String) -> Unit,
    onRegister: (String, String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    val localScrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // remember without keys reads email only on first composition; later changes to the email
    // parameter do not reset the field's text.
    val emailField = remember { mutableStateOf(TextFieldValue(email ?: "")) }
    val passwordField = remember { mutableStateOf(TextFieldValue(password ?: "")) }

    // Keyed on Unit, so focus is requested once per entry into composition. The short delay gives
    // the password field time to attach its focusRequester, since requestFocus throws if no focus
    // target is attached.
    LaunchedEffect(Unit){
        delay(100)
        focusRequester.requestFocus()
    }

    val login = stringResource(R.string.subauth_login_button_label)

    // These lambdas read emailField and passwordField at call time rather than capturing text, so
    // the latest typed values are sent even though the lambdas are remembered.
    val onDone = remember(onLogin) { { onLogin(emailField.value.text, passwordField.value.text) } }
    // Clearing focus before login dismisses the keyboard; the keyboard Done action (onDone) does
    // not do this.
    val callback = remember(focusManager, onLogin) {
        {
            focusManager.clearFocus()
            onLogin(emailField.value.text, passwordField.value.text)
        }
    }
    // Passes only the email typed so far; the password is never handed to onDismiss.
    val callback1 = remember(onDismiss) { { onDismiss(emailField.value.text) } }

    // The email field stays editable while idle, or when an email is already filled in
    val interactable = !isLoading || !email.isNullOrEmpty()

    Column(
        modifier = Modifier.semantics {
            // Exposes testTag values such as passwordTextField as resource ids, so UI automation
            // outside Compose can find them.
            testTagsAsResourceId = true
        }.verticalScroll(localScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SubauthLinkableText(
            text = SubauthTheme.texts.loginHeader.first,
            links = SubauthTheme.texts.loginHeader.second,
            style = SubauthTheme.typography.loginHeader.copy(color = Color(SubauthTheme.colors.headerText)),
            onClick = onRegister,
            isLoading = isLoading
        )

        Spacer(modifier = Modifier.height(24.dp))

        EmailField(
            state = emailField,
            onEmailChanged = onEmailChanged,
            error = error,
            enabled = interactable,
            readOnly = false
        )

        Spacer(modifier = Modifier.height(16.dp))

        // This field carries the focusRequester that the launched effect above targets; moving the
        // modifier elsewhere moves the initial focus.
        PasswordField(
            modifier = Modifier.testTag("passwordTextField").focusRequester(focusRequester),
            state = passwordField,
            isLoading = isLoading,
            onPasswordChanged = onPasswordChanged,
            onDone = onDone
        )

        Spacer(modifier = Modifier.height(16.dp))

        SubauthCtaButton(
            text = login,
            onClick = callback,
            isLoading = isLoading
        )

        Spacer(modifier = Modifier.height(16.dp))

        StandardButton(
            onClick = callback1,
            modifier = Modifier.fillMaxWidth(),
            content = { }
        )
    }
}
