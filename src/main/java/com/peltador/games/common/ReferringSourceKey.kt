package com.peltador.games.common

/**
 * The extra under which an entry point hands on its GamesReferringSourceData; the hybrid games'
 * constants share the names of SupportedHybridGame's.
 */
enum class ReferringSourceKey(val key: String) {
    CROSSWORD("crossword"),
    MINI("mini"),
    MIDI("midi"),
    WORDLE("wordle"),
    WORDLE_ARCHIVE("wordle/archive"),
    WORDLE_CREATE_AND_PLAY("create/wordle"),
    SPELLING_BEE("spelling-bee"),
    SPELLING_BEE_ARCHIVE("spelling-bee/archive"),
    CONNECTIONS("connections"),
    CONNECTIONS_ARCHIVE("connections/archive"),
    STRANDS("strands"),
    STRANDS_ARCHIVE("strands/archive"),
    LETTER_BOXED("letter-boxed"),
    SUDOKU("sudoku"),
    TILES("tiles"),
    PIPS("pips"),
    BONUS_HUB("bonus/hub"),
    FEATURED("featured"),
    LOGIN("login"),
    ME("me"),
    FRIENDS("friends"),
    PACKS("packs"),
    PROFILE_EDIT("profile/edit"),
    BADGE_DETAIL("badge_details"),
    SPONSORED_COLLECTION("collection"),
}
