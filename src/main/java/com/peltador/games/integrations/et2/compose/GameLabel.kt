package com.peltador.games.integrations.et2.compose

/**
 * The game a home tab card belongs to; the value is sent as the module type of its events.
 */
enum class GameLabel(val value: String) {
    Crossword("xw"),
    Mini("minixw"),
    Midi("midixw"),
    CrosswordFamily("xw-family"),
    Wordle("wordle"),
    Connections("connections"),
    Strands("strands"),
    SpellingBee("spelling-bee"),
}
