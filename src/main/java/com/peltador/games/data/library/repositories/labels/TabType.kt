/*
 * Tab kinds whose string ids are stored to record seen badges.
 */
package com.peltador.games.data.library.repositories.labels

enum class TabType(val id: String) {
    GAMES("GAMES"),
    FRIENDS("FRIENDS"),
    ME("ME")
}
