/*
 * Lists the tabs; each id is the string recorded once a tab is shown.
 */
package com.peltador.games.data.library.repositories.badges

enum class TabType(val id: String) {
    GAMES("GAMES"),
    FRIENDS("FRIENDS"),
    ME("ME"),
    LEADERBOARD("LEGACY_LEADERBOARD"),
}
