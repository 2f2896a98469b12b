package com.peltador.games.features.me.badges

import androidx.annotation.DrawableRes
import com.peltador.crossword.R

/**
 * The outline a badge shows while it loads; placeholder rows cycle through the entries.
 */
enum class BadgePlaceholderShape {
    CIRCLE;

    /** The placeholder image for a badge laid out in [orientation]. */
    @DrawableRes
    fun resourceId(orientation: BadgeLayoutOrientation): Int = R.drawable.badge_placeholder
}
