/*
 * Draws an elevated, full-width header with a title and subtitle stacked on the left and a close
 * button on the right that calls onClick when tapped.
 */
package com.peltador.games.designsystem.components.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Header bar for provided messaging.
 *
 * @param title Text for the sheet.
 */
@Composable
fun BottomSheetTitleBar(
    onClick: () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // A minimum rather than fixed height of 81dp lets the bar grow when the texts wrap, and zIndex
    // 1 draws it above siblings in the same parent so the 4dp elevation shadow is not covered.
    Surface(
        modifier = modifier
            .heightIn(min = 81.dp)
            .fillMaxWidth()
            .zIndex(1f),
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text column all width left over after the button is measured,
            // which keeps the close button pinned to the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title)
                Text(text = subtitle)
            }
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
