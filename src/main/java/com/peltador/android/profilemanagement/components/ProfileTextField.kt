/*
 * Draws an outlined text input styled from the current theme palette, with a one-line message in
 * the error colour beneath it, and decides when that message may appear. BasicProfileTextField
 * draws the field and reports focus changes, skipping the first reading, through onFocusChange.
 * ProfileTextField stores those reports in remembered state and forwards its label only after the
 * field has lost focus while the label was non-blank.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Apart from the remembered interaction source, it holds no state: the text comes from value, and
 * each edit, focus change and Done action goes back to the caller, which must pass the new value
 * for an edit to appear.
 */
@Composable
fun BasicProfileTextField(
    modifier: Modifier,
    value: String,
    label: String?,
    fontFamily: FontFamily,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onDone: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
) {
    // Remembered so the field and the focus collection below observe the same source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the border, cursor, selection, container and focused/unfocused text colours, plus the
    // error border and container, come from this palette; every other slot below is
    // Color.Unspecified.
    val colors = ProfileManagementTheme.currentColors
    // The handle uses the input text colour and the highlight uses the same colour at 40% alpha;
    // this one object goes into the field colours and is also provided as
    // LocalTextSelectionColors.
    val textSelectionColors = TextSelectionColors(
        handleColor = colors.inputText,
        backgroundColor = colors.inputText.copy(alpha = 0.4f),
    )
    // The error state reuses the error colour of the label for its border and the normal background
    // for its container.
    val myOutlinedTextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = colors.stroke,
        unfocusedBorderColor = colors.strokeSecondary,
        disabledBorderColor = Color.Unspecified,
        errorBorderColor = colors.errorInput,
        cursorColor = colors.cursorInput,
        errorCursorColor = Color.Unspecified,
        selectionColors = textSelectionColors,
        errorTrailingIconColor = Color.Unspecified,
        focusedLeadingIconColor = Color.Unspecified,
        focusedContainerColor = colors.inputBackground,
        unfocusedContainerColor = colors.inputBackground,
        disabledContainerColor = Color.Unspecified,
        errorContainerColor = colors.inputBackground,
        focusedTrailingIconColor = Color.Unspecified,
        unfocusedLeadingIconColor = Color.Unspecified,
        disabledLeadingIconColor = Color.Unspecified,
        unfocusedTrailingIconColor = Color.Unspecified,
        disabledTrailingIconColor = Color.Unspecified,
        errorLeadingIconColor = Color.Unspecified,
        focusedTextColor = colors.inputText,
        unfocusedTextColor = colors.inputText,
        disabledTextColor = Color.Unspecified,
        errorTextColor = Color.Unspecified,
        focusedPlaceholderColor = Color.Unspecified,
        unfocusedPlaceholderColor = Color.Unspecified,
        disabledPlaceholderColor = Color.Unspecified,
        errorPlaceholderColor = Color.Unspecified,
        focusedSupportingTextColor = Color.Unspecified,
        unfocusedSupportingTextColor = Color.Unspecified,
        disabledSupportingTextColor = Color.Unspecified,
        errorSupportingTextColor = Color.Unspecified,
        focusedPrefixColor = Color.Unspecified,
        unfocusedPrefixColor = Color.Unspecified,
        disabledPrefixColor = Color.Unspecified,
        errorPrefixColor = Color.Unspecified,
        focusedSuffixColor = Color.Unspecified,
        unfocusedSuffixColor = Color.Unspecified,
        disabledSuffixColor = Color.Unspecified,
        errorSuffixColor = Color.Unspecified,
        focusedLabelColor = Color.Unspecified,
        unfocusedLabelColor = Color.Unspecified,
        disabledLabelColor = Color.Unspecified,
        errorLabelColor = Color.Unspecified,
    )
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Report focus changes, skipping the initial value
    LaunchedEffect(onFocusChange) {
        // The flow first emits the value current when the effect starts, so drop(1) discards it;
        // on first composition the initial false is skipped and the first report is true when the
        // user taps in. A different onFocusChange instance restarts the effect, and that restart
        // again drops the value current at that moment.
        snapshotFlow { isFocused }.drop(1).onEach { onFocusChange(it) }.launchIn(this)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CompositionLocalProvider(
            value = LocalTextSelectionColors provides textSelectionColors,
        ) {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                interactionSource = interactionSource,
                colors = myOutlinedTextFieldColors,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = {
                    onDone()
                }),
                textStyle = TextStyle(
                    fontFamily = fontFamily,
                )
            )
        }

        // This line is always composed, and a null label becomes an empty string, so the 6dp top
        // padding is kept whether or not a message shows.
        Text(
            text = label ?: "",
            modifier = Modifier.padding(top = 6.dp),
            color = colors.errorInput,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            )
        )
    }
}

@Composable
fun ProfileTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String?,
    fontFamily: FontFamily,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit
) {
    // Stays null until the first focus report, so a field that was never focused is told apart
    // from one that lost focus.
    var isFocused: Boolean? by remember {
        mutableStateOf(null)
    }
    var hasFocused by remember {
        mutableStateOf(false)
    }
    // Worked case with label "Invalid": at start, null gives false; focusing gives true && … =
    // false, so it stays hidden; leaving gives true, so it shows; focusing again keeps it true. A
    // blank or null label makes it false, and while the field is focused it stays false even if a
    // non-blank label returns, until focus is lost again.
    hasFocused = when (isFocused) {
        null -> false
        false -> label.isNullOrBlank().not()
        true -> hasFocused && label.isNullOrBlank().not()
    }
    // The label is forwarded only while hasFocused is true; otherwise null is passed and the
    // message line stays empty.
    BasicProfileTextField(
        modifier = modifier,
        value = value,
        label = if (label != null && hasFocused) label else null,
        fontFamily = fontFamily,
        onValueChange = onValueChange,
        onFocusChange = {
            isFocused = it
        },
        onDone = onDone
    )
}
