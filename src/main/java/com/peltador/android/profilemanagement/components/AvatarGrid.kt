/*
 * Adds avatar choices to a lazy grid, grouped by section. Each section adds a full-width header
 * followed by one cell per avatar.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.peltador.android.profilemanagement.model.AvatarSection

fun LazyGridScope.addAvatarSections(
    selectedAvatar: String,
    sections: List<AvatarSection>,
    onAvatarClick: (String) -> Unit,
    topSpacing: Float
) {
    sections.forEachIndexed { index, section ->
        // Section header spans the full row of the grid
        item(key = section.name, span = { GridItemSpan(maxLineSpan) }) {
            SectionHeader(
                index = index,
                topSpacing = topSpacing
            )
        }
        section.avatars.forEach { avatar ->
            item(key = "${section.name}${avatar.url}") {
                // The currently selected avatar is not clickable, so picking it again sends no
                // event.
                EditableAvatar(
                    avatarUrl = avatar.url,
                    userName = null,
                    isClickable = avatar.url != selectedAvatar,
                    showEditIcon = false,
                    onClick = { onAvatarClick(avatar.url) }
                )
            }
        }
    }
}
