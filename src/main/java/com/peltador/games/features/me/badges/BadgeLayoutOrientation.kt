package com.peltador.games.features.me.badges

/** How a badge lays out its image and label. */
enum class BadgeLayoutOrientation {
    HORIZONTAL,
    VERTICAL
}
