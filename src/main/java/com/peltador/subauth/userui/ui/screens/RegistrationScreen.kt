/*
 * Builds the account-creation form in Compose and connects it to the login view model.
 * RegistrationScreen collects the view model's screen state, loading flag and login state, and
 * passes them into RegistrationContent. It also passes callbacks that send edits, opt-in toggles,
 * link taps and the submit action back to the view model. RegistrationContent keeps the typed
 * email, password and opt-in choice in remembered local state, seeded from its starting values. It
 * hands all three to onCreateAccount from either the password field's done action or the button.
 * The header, opt-in and privacy texts come from the theme's config as pairs of text and links.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.FragmentActivity

import com.peltador.android.composeui.text.LinkableText
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.login.helpers.LireScreenState
import com.peltador.subauth.userui.login.helpers.LoginState
import com.peltador.subauth.userui.ui.custom.SubauthCtaButton
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.colorOf
import com.peltador.subauth.userui.ui.widgets.EmailTextField
import com.peltador.subauth.userui.ui.widgets.PasswordTextField

/**
 * Preview that renders the form with every default argument and with callbacks that do nothing.
 */
@Preview
@Composable
fun PreviewCreateAccountScreen() {
    RegistrationContent(
        onCreateAccount = { _, _, _ -> },
        onWebItem = { _, _ -> }
    )
}

/**
 * The email, password and opt-in state below are remembered without keys, so the starting values
 * are read only on first composition. Later changes to startingUserName, startingPassword or
 * isOfferCheckboxChecked do not reset what the user has typed or toggled.
 */
@Composable
internal fun RegistrationContent(
    startingUserName: String? = null,
    startingPassword: String? = null,
    isButtonsAndLinksEnabled: Boolean = true,
    showOfferCheckbox: Boolean = true,
    isOfferCheckboxChecked: Boolean = false,
    error: LoginState.Error? = null,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onCheckBoxChange: (Boolean) -> Unit = {},
    onCreateAccount: (String, String, Boolean) -> Unit,
    onWebItem: (String, String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // One remembered requester is attached to the password field and then used by the effect at
    // the end of this function, so both must refer to the same instance.
    val focusRequester = remember { FocusRequester() }

    // A null starting name becomes an empty field. The text is read back through
    // username.value.text at submit time.
    val username =
        remember { mutableStateOf(TextFieldValue(startingUserName.orEmpty())) }

    val password =
        remember { mutableStateOf(TextFieldValue(startingPassword.orEmpty())) }

    // A local copy of the opt-in choice. Submit sends this value even when the checkbox is hidden,
    // so it then keeps its initial value.
    var check by remember { mutableStateOf(isOfferCheckboxChecked) }

    Column(
        Modifier
            .verticalScroll(rememberScrollState())
    ) {

        // Header text with links
        with(SubauthTheme.getSubauthConfig().registrationHeader()) {
            // first is the display text and second its links. Tapping a link passes its two
            // strings to onWebItem, and links are inactive while isButtonsAndLinksEnabled is
            // false.
            LinkableText(
                text = first,
                links = second,
                enabled = isButtonsAndLinksEnabled,
                onClick = onWebItem,
                style = SubauthTheme.getCustomTypography().body()
                    .copy(color = colorOf(SubauthTheme.getCustomColors().textColor())),
                color = colorOf(SubauthTheme.getCustomColors().linkColor())
            )
        }

        // Space
        Spacer(modifier = Modifier.height(24.dp))

        // Email
        EmailTextField(
            textFieldValue = username,
            loginError = error,
            isEnabled = !isButtonsAndLinksEnabled || !startingUserName.isNullOrEmpty(),
            autoFocus = false,
            onTextChange = onEmailChange
        )

        //Space
        Spacer(modifier = Modifier.height(16.dp))

        // Password
        PasswordTextField(
            modifier = Modifier.focusRequester(focusRequester),
            textFieldValue = password,
            loginError = error,
            isEnabled = isButtonsAndLinksEnabled,
            onTextChange = onPasswordChange,
            onDone = {
                onCreateAccount(
                    username.value.text,
                    password.value.text,
                    check
                )
            }
        )

        Spacer(modifier = Modifier.height(25.dp))

        // The opt-in row and its trailing spacer are left out entirely when showOfferCheckbox is
        // false.
        if (showOfferCheckbox) {

            // Marketing Opt-in Section
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.testTag("marketing_opt_in"),
            ) {
                val marketingOptInCheckboxAccessibility =
                    stringResource(R.string.marketing_opt_in_checkbox_accessibility)
                // The callback ignores the value the Checkbox passes and flips check itself. It
                // then reports the already updated value, so a box going from false to true calls
                // onCheckBoxChange(true).
                Checkbox(
                    checked = check,
                    onCheckedChange = {
                        check = !check
                        onCheckBoxChange(check)
                    },
                    modifier = Modifier
                        .testTag("marketing_opt_in_checkbox")
                        .semantics {
                            // The description string is resolved outside the semantics block
                            // because stringResource can only be called from composable code.
                            contentDescription = marketingOptInCheckboxAccessibility
                        }
                )

                Spacer(modifier = Modifier.width(12.dp))

                with(SubauthTheme.getSubauthConfig().marketingOptInText()) {
                    // clearAndSetSemantics with an empty block removes this text from the
                    // accessibility tree, so screen readers announce only the checkbox description
                    // for the row.
                    LinkableText(
                        text = first,
                        links = second,
                        enabled = isButtonsAndLinksEnabled,
                        onClick = onWebItem,
                        modifier = Modifier.clearAndSetSemantics {},
                        style = SubauthTheme.getCustomTypography().body()
                            .copy(color = colorOf(SubauthTheme.getCustomColors().textColor())),
                        color = colorOf(SubauthTheme.getCustomColors().linkColor())
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
        }

        //Policy statement
        val privacyPolicyAccessibility = stringResource(R.string.privacy_policy_accessibility)
        // Unlike the other two texts, no link color is passed here, and the privacy description
        // string is attached as this text's content description.
        with(SubauthTheme.getSubauthConfig().privacyPolicyText()) {
            LinkableText(
                text = first,
                links = second,
                enabled = isButtonsAndLinksEnabled,
                onClick = onWebItem,
                modifier = Modifier.semantics { contentDescription = privacyPolicyAccessibility },
                style = SubauthTheme.getCustomTypography().body()
                    .copy(color = colorOf(SubauthTheme.getCustomColors().textColor())),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Create account button
        val accessibilityLabel = stringResource(id = R.string.create_account_button)
        // Focus is cleared before submitting so that no text field stays focused once the account
        // request starts.
        SubauthCtaButton(
            text = accessibilityLabel,
            enabled = isButtonsAndLinksEnabled,
            onClick = {
                focusManager.clearFocus()
                onCreateAccount(
                    username.value.text,
                    password.value.text,
                    check
                )
            }
        )
    }

    // request focus on the password field
    DisposableEffect(Unit) {
        // Keyed on Unit, this runs once when the form enters composition, after the focusRequester
        // modifier is attached to the password field. There is nothing to undo, so onDispose is
        // empty.
        focusRequester.requestFocus()
        onDispose {}
    }
}

/**
 * The three casts throw if the screen state is not CreateAccountScreen, so this screen can be
 * composed only while the view model is in that state.
 */
@Composable
internal fun RegistrationScreen(
    activity: FragmentActivity,
    viewModel: SubauthLoginViewModel
) {

    val screenState by viewModel.lireScreenState().collectAsState()
    // Collected with an initial value of false, so buttons and links are enabled until the loading
    // flow first emits.
    val isLoading = viewModel.isLoading().collectAsState(false)
    val loginState by viewModel.loginState().collectAsState(null)
    // A saved opt-in choice in the screen state wins over the config default. For example, a null
    // marketingOptIn with a default-checked config gives true, while a saved false stays false.
    val marketingChecked =
        ((screenState as LireScreenState.CreateAccountScreen).marketingOptIn()
            ?: viewModel.userUiConfig().isMarketingOptInDefaultChecked())
    val startingUserName = (screenState as LireScreenState.CreateAccountScreen).userName()
    val startingPassword = (screenState as LireScreenState.CreateAccountScreen).password()

    RegistrationContent(
        startingUserName = startingUserName,
        startingPassword = startingPassword,
        isButtonsAndLinksEnabled = !isLoading.value,
        showOfferCheckbox = viewModel.userUiConfig().showMarketingOptIn(),
        isOfferCheckboxChecked = marketingChecked,
        error = loginState as? LoginState.Error,
        onEmailChange = {
            viewModel.onInputChanged()
        },
        onPasswordChange = { newPassword ->
            viewModel.updatePassword(newPassword)
            viewModel.onInputChanged()
        },
        onCheckBoxChange = { viewModel.updateMarketingOptIn(it) },
        onCreateAccount = { userName, password, marketingChecked ->
            viewModel.createAccount(
                userName.trim(),
                password,
                marketingChecked,
                activity
            )
        },
        onWebItem = { url, title -> viewModel.openWebItem(url, title) }
    )
}
