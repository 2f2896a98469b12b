package com.peltador.games.integrations.et2.compose

/**
 * A call-to-action button of a sponsored collection's puzzle; [asset] is the name its click event
 * carries.
 */
enum class CollectionCtaType(val asset: String) {
    Login("log-in"),
    Subscribe("subscribe"),
}
