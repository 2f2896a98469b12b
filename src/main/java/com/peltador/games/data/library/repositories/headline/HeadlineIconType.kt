/*
 * Built-in headline icon kinds, covering games, bots, streak badges and editor icons, used by
 * HeadlineIcon.Static.
 */
package com.peltador.games.data.library.repositories.headline

enum class HeadlineIconType {
    CROSSWORD,
    MINI,
    MIDI,
    CONNECTIONS,
    STRANDS,
    WORDLE,
    WORDLE_BOT,
    CONNECTIONS_BOT,
    SPELLING_BEE_GENIUS,
    WORDLE_STREAK,
    CONNECTIONS_STREAK,
    CROSSWORD_STREAK,
    STRANDS_STREAK,
    EDITOR_WILL_SHORTZ,
    EDITOR_JOEL_FAGLIANO,
    EDITOR_WYNA_LIU,
    EDITOR_TRACY_BENNETT
}
