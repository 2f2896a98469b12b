package com.peltador.games.integrations.et2.compose

/**
 * The games of a sponsored collection, under the names their collection events report them by
 * (the crossword pages as in the gameplay events' element names).
 */
enum class SponsoredCollectionEventGameType(val trackingName: String) {
    GamePage("game-page"),
    MiniPage("mini-page"),
    MidiPage("midi-page"),
    Connections("connections"),
    Strands("strands"),
    Wordle("wordle"),
}
