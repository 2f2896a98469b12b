package com.peltador.games.integrations.et2.compose

/**
 * Where on the home tab a card was tapped; the value is sent as the section of the event.
 */
enum class InteractionRegion(val value: String) {
    Carousel("carousel"),
    Button("button"),
}
