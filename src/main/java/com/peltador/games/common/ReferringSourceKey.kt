package com.peltador.games.common

/**
 * The bundle key under which the [GamesReferringSourceData] of a screen or game travels; the
 * hybrid games' entries carry their [SupportedHybridGame] names (looked up by valueOf).
 * The key string is part of the contract with its readers, so renaming it changes data.
 */
enum class ReferringSourceKey(val key: String) {
    CROSSWORD("crossword"),
    MINI("mini"),
    MIDI("midi"),
    WORDLE("wordle"),
    WORDLE_ARCHIVE("wordle_archive"),
    WORDLE_CREATE_AND_PLAY("wordle_create_and_play"),
    SPELLING_BEE("spelling_bee"),
    SPELLING_BEE_ARCHIVE("spelling_bee_archive"),
    CONNECTIONS("connections"),
    CONNECTIONS_ARCHIVE("connections_archive"),
    STRANDS("strands"),
    STRANDS_ARCHIVE("strands_archive"),
    SUDOKU("sudoku"),
    TILES("tiles"),
    LETTER_BOXED("letter_boxed"),
    PIPS("pips"),
    BONUS_HUB("bonus_hub"),
    FEATURED("featured"),
    LOGIN("login"),
    ME("me"),
    FRIENDS("friends"),
    PACKS("packs"),
    PROFILE_EDIT("profile_edit"),
    BADGE_DETAIL("badge_detail"),
    SPONSORED_COLLECTION("sponsored_collection"),
}
