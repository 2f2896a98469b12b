/*
 * Draws a fixed notification icon beside caller-supplied annotated text in one vertically centred
 * row. The caller sets font size, line height and icon size, so the same row can be scaled for
 * different layouts.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun NotificationEducationMessage(text: AnnotatedString, modifier: Modifier, fontSize: TextUnit, lineHeight: TextUnit, iconSize: DpSize) {
    Row(
        modifier = modifier.padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(iconSize),
            painter = painterResource(R.drawable.ic_midi_push_notification_education),
            contentDescription = null,
        )
        // weight(1f, fill = true) gives the text all the width left after the icon, so long text
        // wraps instead of pushing the icon out; letter spacing is forced to zero.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, true)
                .padding(start = 6.dp),
            color = GamesTheme.coreThemeColors.primaryText,
            fontSize = fontSize,
            letterSpacing = 0.sp,
            lineHeight = lineHeight,
        )
    }
}
