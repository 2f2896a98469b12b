/*
 * Draws one labelled toggle row: the label fills the free width, the switch sits at the end, and a
 * 1dp divider runs along the bottom. The switch state is hoisted, so it shows only the checked
 * value passed in, and a tap just calls onCheckedChange. The caller must store the new value and
 * recompose for the toggle to move. The test tags give UI tests stable handles on the label and
 * the switch.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun WriteNewCommentSwitchBox(
    text: String,
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // defaultMinSize keeps the row at least 56dp tall but lets it grow when the label wraps onto
    // several lines.
    Box(
        modifier = modifier.fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Top vertical alignment keeps the switch level with the first line of a wrapped label
        // rather than its middle.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // weight(1f) gives the label all width the switch doesn't need, which pushes the
            // switch to the end edge; there is padding only on the label's start side.
            Text(
                text = text,
                modifier = Modifier.padding(start = 16.dp).weight(1f)
                    .testTag("Email Request Text"),
                color = GamesTheme.coreThemeColors.textPrimary,
                fontSize = 19.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = franklinFontFamily
            )

            Switch(
                checked,
                onCheckedChange,
                modifier = Modifier.testTag("Toggle button")
            )
        }
        // divider along the bottom edge
        Spacer(
            modifier = Modifier
                .height(1.dp).fillMaxWidth()
                .background(GamesTheme.coreThemeColors.divider)
                .align(Alignment.BottomCenter)
        )
    }
}
