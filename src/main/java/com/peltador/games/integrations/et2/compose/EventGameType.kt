/*
 * Names each game for analytics through eventName; GamePage and MiniPage carry the same strings as
 * GameType's Daily and Mini values.
 */
package com.peltador.games.integrations.et2.compose

enum class EventGameType(val eventName: String) {
    GamePage("game-page"),
    MiniPage("mini-page"),
    Sudoku("sudoku"),
    Wordle("wordle"),
    LetterBoxed("letter-boxed"),
    SpellingBee("spelling-bee"),
    Tiles("tiles"),
    Connections("connections"),
    Strands("strands"),
    Pips("pips"),
    MidiPage("midi-page"),
    Crossplay("crossplay"),
    Collection("collection"),
}
