/*
 * Draws a comment's header inside a flow row: the commenter's name, an optional circular logo
 * badge and, when showSpacer is set, a label pushed to the row's far end. The caller must invoke
 * content as an extension on a FlowRowScope, because the spacer's weight modifier comes from that
 * scope. All colors and text styles come from the given CommenterInfoStyle.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommenterInfoStyle
import com.peltador.android.comments.ui.view.timesPickLabel
import com.peltador.crossword.R

class CommenterInfoRow(
    val showSpacer: Boolean,
    val style: CommenterInfoStyle,
    val name: String,
    val showLogo: Boolean
) {
    @Composable
    fun FlowRowScope.content() {
        // Name and badge share an inner Row, 4dp apart and packed to the start, so they stay
        // together.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
        ) {
            Text(
                modifier = Modifier.testTag("Commenter Name"),
                text = name,
                style = style.commenterNameStyle,
                textAlign = TextAlign.Center
            )
            if (showLogo) {
                // The background is painted with the circle shape itself, and the later clip
                // bounds the icon inside the 16dp box.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(color = style.badgeBackgroundColor, shape = CircleShape)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_times_logo),
                        contentDescription = "times logo",
                        tint = style.badgeTintColor
                    )
                }
            }
        }
        if (showSpacer) {
            // A weight of 1 takes the line's leftover width, which pushes the label to the end.
            Spacer(modifier = Modifier.weight(1f))
            timesPickLabel(null, null)
        }
    }
}
