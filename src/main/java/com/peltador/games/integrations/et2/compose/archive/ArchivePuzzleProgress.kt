package com.peltador.games.integrations.et2.compose.archive

/** A selected archive puzzle's progress, as its event reports it (the older Wordle archive's values). */
enum class ArchivePuzzleProgress(val analyticsCode: String) {
    NOT_STARTED("not started"),
    IN_PROGRESS("in progress"),
    COMPLETED("complete"),
}
