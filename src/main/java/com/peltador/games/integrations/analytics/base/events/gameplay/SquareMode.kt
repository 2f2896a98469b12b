package com.peltador.games.integrations.analytics.base.events.gameplay

/**
 * Different states that a square/cell inside of a puzzle can be in
 * */
enum class SquareMode(label: String) {
    /**
     * The label is sent as the interaction type of SquareModeEvent.
     */
    Pen("pen"),
    Pencil("pencil");

    val label: String = label
}
