/*
 * Renders one milestone as a tappable card. The header row holds a coloured status dot, a bold
 * label, an optional one-line summary, a faded timestamp and an unfold icon. Tapping the card
 * flips a local expanded flag, which swaps the icon and animates the payload text in or out. No
 * state leaves the card, so expansion is purely visual and does not affect selection or copying.
 */
package com.peltador.android.eventtracker.devsettings.logviewer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UnfoldLess
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun milestoneCard(
    item: MilestoneUiModel,
    modifier: Modifier = Modifier,
) {
    // The flag is held with remember, not saved state. It resets to collapsed whenever the card
    // leaves composition, for example after scrolling out of a lazy list and back.
    val expanded = remember { mutableStateOf(false) }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            statusIndicator(item.status)
            Spacer(Modifier.width(10.dp))
            // The weight gives the label column whatever width remains after the dot, spacers,
            // timestamp and icon. A long summary is ellipsized instead of pushing the timestamp
            // out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.label,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                // An empty summary drops the second line entirely, so the card is one line
                // shorter.
                if (item.summary.isNotEmpty()) {
                    Text(
                        text = item.summary,
                        color = LocalContentColor.current.copy(alpha = 0.7f),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            Text(
                text = item.timestampLabel,
                color = LocalContentColor.current.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
            Icon(
                imageVector =
                    if (expanded.value) Icons.Default.UnfoldLess else Icons.Default.UnfoldMore,
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp).size(20.dp),
                tint = LocalContentColor.current.copy(alpha = 0.5f),
            )
        }

        AnimatedVisibility(
            visible = expanded.value,
        ) {
            // The expanded body shows the payload map's toString form, such as {key=value}, not
            // the JSON produced by the clipboard export.
            Text(text = item.payload.toString())
        }
    }
}

@Composable
internal fun statusIndicator(status: MilestoneStatus?) {
    // A null status draws a faint dot at 20% of the current content colour, so it follows the
    // theme. Success and failure use fixed colours.
    val color =
        when (status) {
            MilestoneStatus.SUCCESS -> successColor
            MilestoneStatus.FAILURE -> warningColor
            null -> LocalContentColor.current.copy(alpha = 0.2f)
        }
    Box(
        modifier =
            Modifier
                .size(10.dp)
                .background(color, shape = CircleShape),
    )
}

/**
 * These are fixed colours that do not change with the light or dark theme.
 */
private val successColor = Color(0xFF4CAF50)
private val warningColor = Color(0xFFE25D5D)
