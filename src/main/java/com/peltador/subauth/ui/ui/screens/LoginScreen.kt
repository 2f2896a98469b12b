/*
 * Shows a password login form driven by SubauthLoginViewModel. LoginScreen collects the view
 * model's screen state, loading flag and validation state, and hands them to LoginContent together
 * with remembered callbacks. LoginContent keeps its own email and password text, seeded once from
 * those values. Each edit goes both into that local text and back to the view model. Submitting,
 * by the keyboard action or the button, sends the local text to login along with the activity.
 */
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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.crossword.R
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.ui.custom.SubauthCtaButton
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.EmailField
import com.peltador.subauth.ui.ui.widgets.PasswordField

import kotlinx.coroutines.delay

@Composable
fun LoginScreen(activity: FragmentActivity, viewModel: SubauthLoginViewModel) {
    // Composed only while screenState is LireScreenState.LoginScreen; another state draws nothing.
    val screenState by viewModel.screenState.collectAsState()
    // The safe cast with an elvis return also skips the collectAsState calls below whenever the
    // state is not LoginScreen.
    val loginScreen = screenState as? LireScreenState.LoginScreen ?: return
    val isLoading by viewModel.isLoading.collectAsState()
    val validationState by viewModel.onValidationStateChanged.collectAsState()
    // Keying each remember on viewModel, and on activity for onLogin, hands LoginContent the same
    // lambda instances across recompositions. The onLogin wrapper adds the activity that login
    // needs. Only a LoginState.Error reaches the fields; any other validation state becomes null,
    // so no error is shown.
    LoginContent(
        email = loginScreen.email,
        password = loginScreen.password,
        isLoading = isLoading,
        error = (validationState as? LoginState.Error),
        onEmailChanged = remember(viewModel) { viewModel::updateEmail },
        onPasswordChanged = remember(viewModel) { viewModel::updatePassword },
        onLogin = remember(viewModel, activity) { { email: String, password: String -> viewModel.login(email, password, activity) } },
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
    onDismiss: (String) -> Unit,
) {
    val localScrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // remember has no key, so the email parameter is read only on first composition. Later changes
    // to it from the view model do not replace what the field shows.
    val emailField = remember { mutableStateOf(email ?: "") }
    val passwordField = remember { mutableStateOf(password ?: "") }

    // Keyed on Unit, this runs once on entering composition. After 100 ms it focuses the password
    // field. runCatching discards the exception requestFocus throws if the requester is not yet
    // attached.
    LaunchedEffect(Unit) {
        delay(100)
        runCatching { focusRequester.requestFocus() }
    }

    val login = stringResource(R.string.subauth_login_button_label)

    // Reading .value at call time submits the current text rather than the text from when the
    // lambda was built. Focus is left as it is on this keyboard path.
    val onDone = remember(onLogin) { { onLogin(emailField.value, passwordField.value) } }
    // The button path clears focus first, then submits the same current values as onDone.
    val callback = remember(focusManager, onLogin) {
        {
            focusManager.clearFocus()
            onLogin(emailField.value, passwordField.value)
        }
    }
    // Dismissing passes only the typed email; the password is not forwarded.
    val callback1 = remember(onDismiss) { { onDismiss(emailField.value) } }

    // The inputs stay editable while no request is on its way.
    val interactable = !isLoading

    // testTagsAsResourceId lets UI automation find the testTag names below as resource ids.
    Column(
        modifier = Modifier.semantics {
            testTagsAsResourceId = true
        }.verticalScroll(localScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.subauth_login_header),
            style = SubauthTheme.typography.loginHeader,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Each keystroke updates the local state the field shows and also reports the value to the
        // view model. Both fields receive the same error object.
        EmailField(
            modifier = Modifier.fillMaxWidth().testTag("emailTextField"),
            state = emailField,
            error = error,
            enabled = interactable,
            onValueChange = {
                emailField.value = it
                onEmailChanged(it)
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // This field owns focusRequester, which is what the launched effect above targets.
        PasswordField(
            modifier = Modifier.fillMaxWidth().testTag("passwordTextField").focusRequester(focusRequester),
            state = passwordField,
            error = error,
            enabled = interactable,
            onValueChange = {
                passwordField.value = it
                onPasswordChanged(it)
            },
            onDone = onDone
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button follows the same interactable flag as the fields, so login cannot be sent
        // twice while a request is loading.
        SubauthCtaButton(
            text = login,
            enabled = interactable,
            onClick = callback,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Back to the email-first screen with the email typed so far.
        TextButton(
            onClick = callback1,
            enabled = interactable,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.subauth_use_another_email), color = SubauthTheme.colors.linkableText)
        }
    }
}
