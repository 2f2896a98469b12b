/*
 * Compose input widgets for sign-in and registration screens: an email field, a verification code
 * field and a password field, all built on OutlinedTextField with shared colors from
 * textFieldColors and labels drawn by ColoredText. The email and password fields are wrapped in
 * TextFieldWithError, which shows the error message under a field only when the error's display
 * type belongs to that field. Each field keeps its focus state in remembered state and passes it
 * to ColoredText, so the label takes the accent color while the field is focused. The Done action
 * always clears focus before calling the caller's onDone. The password field also keeps a
 * remembered visibility flag, which PasswordVisibilityToggle shows and the trailing button flips.
 */
package com.peltador.subauth.ui.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.ui.theme.SubauthTheme

/**
 * The caller owns the text. Edits only reach it through onValueChange, and the field never writes
 * to state itself.
 */
@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    state: MutableState<String>,
    error: LoginState.Error?,
    readOnly: Boolean = false,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit = { }
) {
    val focusManager = LocalFocusManager.current
    // Holds only whether this field has focus. It is passed to ColoredText as its third argument
    // to pick the accent label color.
    val passwordVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // The inline error applies only to EmailInline errors. An error of any other display type
    // leaves this field's label uncolored, and no message appears under it.
    val isCurrentError = error != null && error.displayType == ErrorDisplayType.EmailInline
    // This is resolved here because stringResource is composable and cannot be called inside the
    // plain semantics lambda below.
    val emailAccessibility = stringResource(R.string.subauth_email_first_screen_email_address_accessibility)
    val textColor = if (enabled) {
        SubauthTheme.colors.enabledTextColor
    } else {
        SubauthTheme.colors.disabledTextColor
    }

    TextFieldWithError(
        error = error,
        isCurrentError = isCurrentError
    ) {
        OutlinedTextField(
            value = state.value,
            onValueChange = onValueChange,
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    passwordVisible.value = it.isFocused
                }
                .semantics(mergeDescendants = true) {
                    contentDescription = emailAccessibility
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(color = textColor),
            label = {
                ColoredText(
                    if (enabled) {
                        stringResource(id = R.string.subauth_email_first_screen_email_address_hint)
                    } else {
                        // When the field is disabled, the label shows the entered address itself
                        // instead of the hint, so the value stays readable in the disabled color.
                        state.value
                    },
                    enabled,
                    passwordVisible.value,
                    isCurrentError
                )
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    passwordVisible.value = false
                    focusManager.clearFocus()
                    onDone.invoke()
                }
            ),
            singleLine = true,
            maxLines = 1,
            colors = textFieldColors()
        )
    }
}

/**
 * Stateless. The caller supplies text and must feed accepted edits back through onValueChange. The
 * default maxLength of 6 caps how long the code can get.
 */
@Composable
fun VerificationCodeField(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    maxLength: Int = 6,
    placeholder: String = stringResource(R.string.subauth_verification_code_placeholder),
    onValueChange: (String) -> Unit,
    onDone: (String) -> Unit,
) {
    // The number keyboard type only changes which keyboard appears and does not filter characters.
    // The length check is the only constraint on edits.
    val focusManager = LocalFocusManager.current
    val passwordVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val verificationCodeLabel = stringResource(R.string.subauth_verification_code_accessibility_label)
    OutlinedTextField(
        value = text,
        // input longer than maxLength is ignored
        onValueChange = {
            if (it.length <= maxLength) {
                // With maxLength 6, typing a seventh digit or pasting "1234567" never reaches the
                // caller, so the previous text stays. Pasting "12345" passes through.
                onValueChange(it)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // The focus flag only drives the label color. This field has no masking despite
                // the flag's name.
                passwordVisible.value = it.isFocused
            }
            .semantics(mergeDescendants = true) { contentDescription = verificationCodeLabel },
        enabled = enabled,
        label = {
            ColoredText(placeholder, enabled, passwordVisible.value, false)
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onDone(text)
            }
        ),
        singleLine = true,
        maxLines = 1,
        colors = textFieldColors()
    )
}

/**
 * Two separate flags are used here. passwordVisible controls masking and the toggle text, and
 * isFocused controls the label color.
 */
@Composable
fun PasswordField(
    modifier: Modifier,
    state: MutableState<String>,
    error: LoginState.Error? = null,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val passwordVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    // Only errors with the PasswordInline display type mark this field and show their message
    // beneath it.
    val isCurrentError = error != null && error.displayType == ErrorDisplayType.PasswordInline
    val passwordAccessibility = stringResource(R.string.subauth_registration_screen_password_accessibility)
    TextFieldWithError(
        error = error,
        isCurrentError = isCurrentError,
    ) {
        // Done resets visibility to masked before clearing focus and calling onDone, so the
        // password is hidden again after submission.
        OutlinedTextField(
            value = state.value,
            onValueChange = onValueChange,
            modifier = modifier
                .focusRequester(focusRequester)
                .semantics(mergeDescendants = true) {
                    contentDescription = passwordAccessibility
                }
                .onFocusChanged {
                    isFocused.value = it.isFocused
                },
            enabled = enabled,
            label = {
                ColoredText(
                    stringResource(id = R.string.subauth_password_first_screen_password_hint),
                    enabled,
                    isFocused.value,
                    isCurrentError
                )
            },
            visualTransformation = if (passwordVisible.value) {
                // Masking changes only what is drawn. state.value and onValueChange always carry
                // the plain text.
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            trailingIcon = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    PasswordVisibilityToggle(passwordVisible.value)
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    passwordVisible.value = false
                    focusManager.clearFocus()
                    onDone.invoke()
                }
            ),
            singleLine = true,
            maxLines = 1,
            colors = textFieldColors()
        )
    }
}

/**
 * Draws content first and then, only for a matching error, the message left-aligned beneath it
 * with a 16dp start inset.
 */
@Composable
fun TextFieldWithError(
    error: LoginState.Error?,
    isCurrentError: Boolean,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content.invoke()
        // Both checks are needed. The null check allows error.message to be read, and
        // isCurrentError keeps another field's error from showing here.
        if (error != null && isCurrentError) {
            Text(
                error.message,
                modifier = Modifier
                    .padding(start = 16.dp, top = 5.dp),
                style = SubauthTheme.typography.errorTextStyle
            )
        }
    }
}

/**
 * Only the border and placeholder colors are overridden, and every other color keeps the Material
 * outlined defaults. It is composable because it reads SubauthTheme.
 */
@Composable
fun textFieldColors(): TextFieldColors {
    val unfocusedBorderColor = SubauthTheme.colors.borderColor
    return TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = SubauthTheme.colors.accentColor,
        unfocusedBorderColor = unfocusedBorderColor,
        disabledBorderColor = SubauthTheme.colors.disabledBorderColor,
        placeholderColor = SubauthTheme.colors.placeholderColor
    )
}

/**
 * enabled means the password is currently shown, so the control then offers the hide text and
 * description, and otherwise offers show.
 */
@Composable
fun PasswordVisibilityToggle(enabled: Boolean, tint: Color = SubauthTheme.colors.toggleTextColor) {
    val toggleText: String
    val description: String
    if (enabled) {
        toggleText = stringResource(id = R.string.subauth_password_visibility_hide)
        description = stringResource(R.string.subauth_registration_screen_hide_password_accessibility)
    } else {
        toggleText = stringResource(id = R.string.subauth_password_visibility_show)
        description = stringResource(R.string.subauth_registration_screen_show_password_accessibility)
    }

    // The fixed 43 by 24dp box right-aligns the text, which keeps the trailing icon slot the same
    // size whether it shows the show or the hide text.
    Row(
        modifier = Modifier
            .size(43.dp, 24.dp)
            .semantics(mergeDescendants = true) {
                contentDescription =
                    description
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // the row already announces the description, so the label itself is hidden from accessibility
        Text(
            toggleText,
            style = SubauthTheme.typography.toggleTextStyle.copy(color = tint),
            modifier = Modifier.clearAndSetSemantics {}
        )
    }
}

/**
 * The callers pass their focus flag as readOnly, and the error-match flag as selected.
 */
@Composable
fun ColoredText(text: String, enabled: Boolean, readOnly: Boolean, selected: Boolean, modifier: Modifier = Modifier) {
    // Checks run in order. selected wins even when disabled, so enabled=false with selected=true
    // gives the error color. Enabled and focused gives accent, enabled alone gives the label
    // color, and anything else gives the disabled color.
    Text(
        text,
        modifier,
        color = if (selected) {
            SubauthTheme.colors.error
        } else if (enabled && readOnly) {
            SubauthTheme.colors.accentColor
        } else if (enabled) {
            SubauthTheme.colors.labelColor
        } else {
            SubauthTheme.colors.disabledTextColor
        },
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )
}
