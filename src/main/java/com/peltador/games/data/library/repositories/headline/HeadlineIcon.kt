/*
 * Card icon, either a bundled icon type or a pair of remote image URLs per theme.
 */
package com.peltador.games.data.library.repositories.headline

sealed interface HeadlineIcon {
    data class Static(val iconType: HeadlineIconType) : HeadlineIcon
    data class Remote(val lightModeUrl: String, val darkModeUrl: String) : HeadlineIcon
}
