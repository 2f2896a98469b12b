/*
 * Draws a 44 dp sort bar whose right-aligned row shows a "Sort by:" label, the selected option's
 * localized name in bold, and an icon button that opens a dropdown of all options. The only state
 * kept here is whether the menu is open. The chosen option belongs to the caller: picking a menu
 * item reports it through the callback and closes the menu. The bold label and the check mark
 * change only after the caller passes the new selection back in.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Sort
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Always shows selectedSortingOption, even when it is missing from sortingOptions, in which case
 * no menu item gets a check mark.
 */
@Composable
fun CommentsSortDropDown(
    selectedSortingOption: SortingOption,
    sortingOptions: List<SortingOption>,
    onSortingOptionSelected: (SortingOption) -> Unit,
) {

    // Starts closed and survives recomposition through remember.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(GamesTheme.colors.background)
    ) {
        // The CenterEnd alignment keeps the label group at the right edge of the full-width bar.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both texts share this style and differ only in the fontWeight passed to each.
            val styleProperties = TextStyle(
                color = GamesTheme.colors.text,
                fontSize = 14.sp,
                fontFamily = franklinFontFamily,
                fontStyle = FontStyle.Normal,
                lineHeight = 18.sp,
            )
            Text(
                text = "Sort by:",
                style = styleProperties,
                fontWeight = FontWeight.Light
            )
            Spacer(
                modifier = Modifier.width(10.dp)
            )
            // The localized name doubles as the test tag, so tests find this text by what it
            // displays.
            val selectedText = stringResource(selectedSortingOption.nameResId)
            Text(
                text = selectedText,
                modifier = Modifier.testTag(selectedText),
                style = styleProperties,
                fontWeight = FontWeight.Bold
            )

            // Toggling means a second tap on the icon closes an open menu.
            IconButton(
                onClick = { expanded = !expanded },
                modifier = Modifier.testTag("Sort By DropDown")
            ) {
                Icon(Icons.Default.Sort, contentDescription = null)
            }
        }

        // Anchors the dropdown menu at the bottom end of the bar
        Box(modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.BottomEnd)) {
            // Tapping outside the menu or pressing back sets expanded to false through
            // onDismissRequest.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Items keep the list's order. An empty list opens an empty menu, and a duplicate
                // entry appears twice.
                sortingOptions.forEach { sortingOption ->
                    val text = stringResource(sortingOption.nameResId)
                    // The callback fires even for the option that is already selected, and the
                    // menu closes after it returns.
                    DropdownMenuItem(onClick = {
                        onSortingOptionSelected(sortingOption)
                        expanded = false
                    }) {
                        Text(
                            text = text,
                            modifier = Modifier.testTag(text)
                        )
                        // The check mark follows equality (==), so it marks every item equal to
                        // the selection.
                        if (selectedSortingOption == sortingOption) {
                            Spacer(modifier = Modifier.width(10.dp))
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Check",
                                modifier = Modifier.size(24.dp),
                                tint = GamesTheme.colors.primary
                            )
                        }
                    }
                }
            }
        }
    }
}
