/*
 * Shows a sort row with a bold prefix label, the current option's label and an arrow button.
 * Pressing the button opens a dropdown of every option in valuesList. The open state lives only in
 * this composable. Picking an item reports it through onValueChange and closes the menu, so the
 * displayed value changes only when the caller passes a new value back in. The current option
 * appears bold in the list.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.ActionButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.crossword.R
import kotlinx.collections.immutable.ImmutableList

/**
 * By default, actionButtonStyle comes from the same theme that supplies the background colour, but
 * callers can override it separately.
 */
@Composable
fun CommentsSortDropDown(
    value: SortingOption,
    valuesList: ImmutableList<SortingOption>,
    onValueChange: (SortingOption) -> Unit,
    modifier: Modifier = Modifier,
    actionButtonStyle: ActionButtonStyle = LocalCommentsTheme.current.actionButtonStyle
) {
    val theme = LocalCommentsTheme.current
    // The flag is local and not hoisted, so it starts closed each time this composable enters
    // composition.
    var expanded by remember { mutableStateOf(false) }

    // This shadows the parameter, adding the theme background behind everything drawn in the outer
    // Box.
    val modifier =
        modifier.background(
            theme.backgroundColor,
            RectangleShape
        )

    Box(modifier = modifier) {
        // The row is pinned to the end of the box and vertically centred.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both texts share the action button colour with the font style forced to normal. Each
            // Text then sets its own weight.
            val textStyle = actionButtonStyle.textStyle.copy(
                color = actionButtonStyle.color,
                fontStyle = FontStyle.Normal
            )

            Text(
                text = stringResource(R.string.comments_screen_sort_by),
                style = textStyle, fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(10.dp))
            val valueLabel = stringResource(value.label)

            Text(
                text = valueLabel,
                modifier = Modifier.testTag(valueLabel),
                style = textStyle, fontWeight = FontWeight.Normal
            )


            // Only this button opens the menu; the text labels have no click handling.
            IconButton(onClick = { expanded = true }, modifier = Modifier.testTag("Sort By DropDown").semantics {
                role = Role.DropdownList
            }) {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    tint = actionButtonStyle.color
                )
            }
        }
        // Filling the box and then wrapping to BottomEnd puts the menu's anchor at the box's
        // bottom-right corner, so the menu opens from there.
        Box(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.BottomEnd)) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }, modifier = Modifier.semantics {
                    // This tells accessibility services the list has one column and one row per
                    // option.
                    collectionInfo = CollectionInfo(rowCount = valuesList.size, columnCount = 1)
                }
            ) {
                // Each item reports itself before closing the menu. The callback fires even when
                // the item equals the current value.
                valuesList.forEach { item ->
                    DropdownMenuItem(onClick = {
                        onValueChange(item)
                        expanded = false
                    }) {
                        Text(
                            text = stringResource(item.label),
                            fontWeight = if (item == value) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}
