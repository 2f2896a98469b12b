/*
 * Shows one controlled text field: it displays exactly the text passed in and reports edits
 * through onValueChange, so the caller must feed the new value back or typing will seem to do
 * nothing. Styling strips the Material underline and sets a 16sp font.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun WriteNewCommentTextArea(
    text: String,
    placeholder: String,
    modifier: Modifier,
    onValueChange: (String) -> Unit
) {

    val style = TextStyle(
        color = GamesTheme.coreThemeColors.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = franklinFontFamily,
        letterSpacing = 0.sp,
    )

    // All four indicator states are transparent, so no underline is drawn when the field is
    // focused, unfocused, disabled or in error.
    val colors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
    )

    // No automatic capitalization is applied, and ImeAction.None asks the keyboard to show no
    // action button.
    val options = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        imeAction = ImeAction.None,
    )

    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = style,
        placeholder = { Text(placeholder) },
        keyboardOptions = options,
        colors = colors
    )
}
