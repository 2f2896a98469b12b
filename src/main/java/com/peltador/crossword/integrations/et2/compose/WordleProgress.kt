/*
 * Puzzle progress states, where value is the exact text sent in archive puzzle events.
 */
package com.peltador.crossword.integrations.et2.compose

enum class WordleProgress(val value: String) {
    NOT_STARTED("not started"),
    IN_PROGRESS("in progress"),
    COMPLETED("complete")
}
