/*
 * Shows a three-dot icon that opens a dropdown of kebabMenuItems and reports the chosen item to
 * onItemClick. The caller owns the open state: the icon calls onDismiss with the opposite of
 * expanded, and the same onDismiss goes to BubbleDropdownMenu, so the caller must store what it
 * receives and pass it back as expanded. When flagged is false, a short grey bar sits above the
 * items.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.theme.DropdownMenuStyle

@Composable
fun KebabMenu(
    flagged: Boolean,
    expanded: Boolean,
    onDismiss: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    theme: DropdownMenuStyle = LocalCommentsTheme.current.dropDownMenuStyle,
    onItemClick: (KebabMenuItem) -> Unit,
) {
    // Arguments are positional, so reordering them changes which BubbleDropdownMenu parameter each
    // value fills; the two modifiers differ only in their content descriptions.
    BubbleDropdownMenu(
        expanded,
        onDismiss,
        modifier
            .semantics { contentDescription = "Kebab Menu" },
        Modifier.semantics { contentDescription = "Bubble Dropdown Menu" },
        {
            // Anchor that toggles the menu
            IconButton(onClick = { onDismiss(!expanded) }) {
                Icon(Icons.Default.MoreVert, contentDescription = null, tint = theme.iconColor)
            }
        },
        {
            // The grey bar is 50dp wide and 2dp tall, centred in a full-width box with 20dp above
            // and 10dp below, then a 20dp spacer, so it adds 52dp of height in all.
            if (!flagged) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        Modifier
                            .width(50.dp)
                            .height(2.dp)
                            .background(color = Color(0xFFDDDDDD))
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }

            for (item in kebabMenuItems) {
                DropdownMenuItem(onClick = { onItemClick(item) }) {
                    // The item's style also gets a callback reporting the same item, alongside the
                    // row's own onClick.
                    DropdownMenuItemStyle(theme, Color.Red) { onItemClick(item) }
                }

                // A divider follows every item, including the last.
                Divider(color = Color.LightGray, thickness = 0.5.dp)
            }
        }
    )
}

/**
 * Holds one entry, so the menu shows a single row.
 */
val kebabMenuItems: List<KebabMenuItem> = listOf(
    KebabMenuItem(
        Icons.Default.Error
    )
)
