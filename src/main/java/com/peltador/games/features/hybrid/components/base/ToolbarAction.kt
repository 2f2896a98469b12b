package com.peltador.games.features.hybrid.components.base

import androidx.annotation.DrawableRes

/**
 * A button of the hybrid component's toolbar: its icon, its accessibility [label], the text shown
 * beside the icon (none when null) and whether a badge marks it.
 */
data class ToolbarAction(
    @param:DrawableRes val iconRes: Int,
    val label: String?,
    val displayText: String?,
    val hasBadge: Boolean,
    val onClick: () -> Unit,
)
