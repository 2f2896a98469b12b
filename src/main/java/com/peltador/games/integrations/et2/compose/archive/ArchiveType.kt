package com.peltador.games.integrations.et2.compose.archive

/** The game of an archive, as its archive events name it (the older Wordle archive's events named it "wordle"). */
enum class ArchiveType(val analyticsName: String) {
    WORDLE("wordle"),
    CONNECTIONS("connections"),
    STRANDS("strands"),
    SPELLING_BEE("spelling-bee"),
}
