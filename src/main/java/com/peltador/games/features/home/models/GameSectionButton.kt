package com.peltador.games.features.home.models

/** A button under a game section: its packs, its archive, or the puzzle creator. */
enum class GameSectionButton {
    PACKS,
    ARCHIVE,
    CREATE_PUZZLE,
}
