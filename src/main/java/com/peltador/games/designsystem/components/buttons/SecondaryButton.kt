/*
 * Draws the outlined secondary button. SecondaryButtonWithDefaults supplies a default modifier and
 * text style, then passes everything to SecondaryButton, which draws a 1.dp outline in the theme's
 * primary content colour around the label.
 */
package com.peltador.games.designsystem.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * This top-level value is built once and then shared as the default textStyle for every
 * SecondaryButtonWithDefaults call.
 */
val buttonTextStyle = createRegularStyle(16.sp, 1.2)

/**
 * columnCount is used only as the label's maxLines, so with the default of 3 any text past the
 * third line is not shown.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier,
    text: String,
    clickListener: () -> Unit,
    columnCount: Int = 3,
    textStyle: NytTextStyle,
) = OutlinedButton(
    modifier = modifier.heightIn(min = 44.dp),
    contentPadding = PaddingValues(
        start = 32.dp,
        end = 32.dp,
        top = 10.dp,
        bottom = 10.dp
    ),
    border = BorderStroke(1.dp, GamesTheme.coreThemeColors.primaryContent),
    shape = RoundedCornerShape(24.dp),
    onClick = clickListener,
    content = {
        Text(text = text, style = textStyle.textStyle, maxLines = columnCount)
    },
)

@Composable
fun SecondaryButtonWithDefaults(
    modifier: Modifier = Modifier,
    text: String,
    clickListener: () -> Unit,
    textStyle: NytTextStyle = buttonTextStyle,
) {
    // textStyle has to be passed by name because the defaulted columnCount comes before it, which
    // leaves columnCount at 3.
    SecondaryButton(modifier, text, clickListener, textStyle = textStyle)
}
