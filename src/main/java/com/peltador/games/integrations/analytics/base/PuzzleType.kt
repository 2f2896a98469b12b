/*
 * Lists three puzzle kinds, each with a lowercase type string.
 */
package com.peltador.games.integrations.analytics.base

enum class PuzzleType(
    val type: String,
) {
    DAILY("daily"),
    MINI("mini"),
    MIDI("midi"),
}
