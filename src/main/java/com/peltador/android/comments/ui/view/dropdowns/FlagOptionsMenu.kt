/*
 * Shows a dropdown of KebabMenuItem entries, each labelled by its string resource. The menu is
 * always expanded while composed, so the caller shows or hides it by composing or removing it.
 * onDismiss runs both when the user dismisses the menu and after any item click.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FlagOptionsMenu(
    options: ImmutableList<KebabMenuItem>,
    onDismiss: () -> Unit,
    dropDownIconStart: BiasAlignment,
    modifier: Modifier = Modifier,
    onClick: KebabMenuItem.() -> Unit
) {
    // Filling the height and then wrapping to the given bias places the menu's anchor at that
    // point within the available space.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentSize(dropDownIconStart)

    ) {
        DropdownMenu(expanded = true, onDismissRequest = onDismiss, modifier = modifier.semantics {
            collectionInfo = CollectionInfo(rowCount = options.size, columnCount = 1)
        }) {
            options.forEach { flag ->
                DropdownMenuItem(onClick = {
                    onClick(flag)
                    onDismiss()
                }) {
                    Text(
                        text = stringResource(flag.id)
                    )
                }
            }
        }
    }
}
