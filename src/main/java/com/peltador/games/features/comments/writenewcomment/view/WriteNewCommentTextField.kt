/*
 * Wraps a Material single-line text field with the app's text style, a placeholder, a tag for UI
 * tests and an optional error row. The field keeps no text of its own: each edit goes to
 * onValueChange and appears only once the caller passes the new string back as text. The keyboard
 * shows a Next action. By default that action clears focus through the current focus manager
 * instead of moving to another field, unless the caller supplies its own keyboardActions.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.material.MaterialTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Single-line text field with a placeholder [label] and, when [errorText] is set, an error message below it.
 */
@Composable
fun WriteNewCommentTextField(
    text: String,
    label: String,
    testTag: String,
    @DrawableRes errorIcon: Int = R.drawable.ic_red_alert,
    errorText: String?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    focusManager: FocusManager = LocalFocusManager.current,
    keyboardActions: KeyboardActions =
        KeyboardActions(onNext = {
            focusManager.clearFocus()
        }),
    onValueChange: (String) -> Unit
) {
    // The theme background fills the Column behind both the field and the error row.
    Column(
        Modifier
            .background(color = GamesTheme.coreThemeColors.background)
    ) {
        // Built on each composition from the theme colours, so a theme change reaches the typed
        // text. The placeholder is not given this style.
        val textStyle = TextStyle(
            color = GamesTheme.coreThemeColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = franklinFontFamily,
            letterSpacing = 0.sp
        )
        // Every indicator colour is the divider colour, so the underline looks the same whether
        // the field is focused, unfocused or disabled. The transparent background lets the
        // Column's background show through.
        TextField(
            value = text,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth().testTag(testTag),
            textStyle = textStyle,
            placeholder = { Text(text = label) },
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = GamesTheme.coreThemeColors.divider,
                unfocusedIndicatorColor = GamesTheme.coreThemeColors.divider,
                disabledIndicatorColor = GamesTheme.coreThemeColors.divider
            )
        )
        // Any non-null errorText shows the row, including an empty string, which leaves only the
        // icon. Null hides the row.
        errorText?.let {
            // The 16dp start padding lines the error up with the text inside the field, which
            // Material indents by the same amount.
            Row(Modifier.padding(start = 16.dp, top = 4.dp).fillMaxWidth()) {
                Image(modifier = Modifier.align(Alignment.Top).padding(end = 8.dp), painter = painterResource(id = errorIcon), contentDescription = "error icon")
                Text(
                    text = errorText,
                    color = MaterialTheme.colors.error,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = franklinFontFamily
                )
            }
        }
    }
}
