/*
 * Draws the event viewer: a row of two icon buttons above a lazily built list of milestone cards,
 * with dividers between the cards. Button taps go straight to the caller's callbacks, so the copy
 * logic stays outside this composable. The caller decides what the selection is.
 */
package com.peltador.android.eventtracker.devsettings.logviewer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun eventViewerScreen(
    items: List<MilestoneUiModel>,
    onCopySelection: () -> Unit,
    onCopyAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
    ) {
        Column {
            Row {
                // The copy icon triggers onCopyAll and the select-all icon triggers
                // onCopySelection. Neither has a content description, so screen readers announce
                // them without a label.
                IconButton(onClick = onCopyAll) {
                    Icon(Icons.Default.ContentCopy, contentDescription = null)
                }
                IconButton(onClick = onCopySelection) {
                    Icon(Icons.Default.SelectAll, contentDescription = null)
                }
            }
            LazyColumn {
                // itemsIndexed supplies the position the divider rule needs. With three items,
                // dividers follow indices 0 and 1 only, and an empty list draws no cards or
                // dividers.
                itemsIndexed(items) { index, item ->
                    milestoneCard(item)
                    // No divider after the last card
                    if (index < items.lastIndex) {
                        Divider()
                    }
                }
            }
        }
    }
}
