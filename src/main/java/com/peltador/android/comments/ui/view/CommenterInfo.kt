/*
 * Renders commenter details as a name line followed by a location-and-time line. A small
 * logo-and-label badge can join the name line. Both composables take an optional style and
 * otherwise read it from LocalCommentsTheme.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommenterInfoStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.crossword.R

@Composable
fun commenterInfo(
    commenterName: String,
    isReporterReply: Boolean,
    timesPickLogo: Boolean,
    commenterLocation: String,
    commenterTime: String,
    modifier: Modifier = Modifier,
    commenterNameStyle: CommenterInfoStyle? = null
) {
    val style = commenterNameStyle ?: LocalCommentsTheme.current.commenterInfoStyle
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // FlowRow moves the badge to a new line when it doesn't fit beside the name; SpaceBetween
        // pushes items on a line to opposite ends.
        FlowRow(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = commenterName,
                style = style.commenterLabelStyle
            )
            // A reporter reply only adds a 2.dp-tall, zero-width spacer item; no label is drawn
            // for it.
            if (isReporterReply) {
                Spacer(modifier = Modifier.height(2.dp))
            }
            if (timesPickLogo) {
                timesPickLabel()
            }
        }
        // Gap between the name line and the location line.
        Spacer(modifier = Modifier.height(2.dp))
        // The separator and time are appended only for a non-empty time. "Leeds" and "3h" give
        // "Leeds ∙ 3h", while an empty time leaves "Leeds". An empty location with time "3h" gives
        // " ∙ 3h" with a leading space.
        Text(
            modifier = Modifier.testTag("Comment Place and Timestamp"),
            text = "$commenterLocation${if (commenterTime.isEmpty()) "" else " \u2219 $commenterTime"}",
            style = style.commenterLocationStyle
        )
    }
}

@Composable
fun timesPickLabel(
    modifier: Modifier = Modifier,
    commenterNameStyle: TextStyle? = null
) {
    // By default it uses the same label style as the commenter name, so the badge text matches the
    // name unless overridden.
    val style = commenterNameStyle ?: LocalCommentsTheme.current.commenterInfoStyle.commenterLabelStyle
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Fixed 16.dp logo, vertically centred against the label text.
        Image(
            painter = painterResource(id = R.drawable.ic_times_logo_yellow),
            contentDescription = "times logo yellow",
            modifier = Modifier
                .size(16.dp)
        )
        Text(
            modifier = Modifier.testTag("Times Pick Text"),
            text = stringResource(id = R.string.comments_screen_times_pick_label),
            style = style,
            textAlign = TextAlign.Center
        )
    }
}
