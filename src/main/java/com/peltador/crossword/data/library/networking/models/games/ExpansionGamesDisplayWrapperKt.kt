/*
 * Defines fixed display entries for two expansion games, exposed to Java under the file-level
 * class name set by JvmName.
 */
@file:JvmName("ExpansionGamesDisplayWrapperKt")

package com.peltador.crossword.data.library.networking.models.games

/**
 * Arguments are positional, so each value lands in the field at the same position in
 * ExpansionGameDisplay's constructor.
 */
val letterBoxedDisplay =
    ExpansionGameDisplay(
        "#FC716B",
        "#000000FF",
        "WEB",
        "#FFFFFFFF",
        "https://assets.example/games-assets/v2/assets/expansion-games/new_icon_letterboxed.png",
        "Connect Characters",
        "#000000FF",
        "Letter Boxed",
        "#000000FF"
    )

val connectionsDisplay =
    ExpansionGameDisplay(
        "#B3A7FF",
        "#000000FF",
        "",
        "#FFFFFFFF",
        "https://storage.googleapis.com/games-assets/images/expansion_games_icons/new_icon_connections.png",
        "Group Words",
        "#000000FF",
        "Connections",
        "#000000FF"
    )
