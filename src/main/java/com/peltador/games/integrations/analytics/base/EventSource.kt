/*
 * Names the screen an analytics event came from; getSource returns the reported string, not the
 * constant name.
 */
package com.peltador.games.integrations.analytics.base

enum class EventSource(val value: String) {
    PRODUCT_LANDING_PAGE("product-landing-page"),
    DAILY_GAME("game-page"),
    MINI_GAME("mini-page"),
    MIDI_GAME("midi-page"),
    PLAY_TAB("play-tab"),
    EXPANSION_GAME_SCREEN("expansion-game-screen"),
    SETTINGS("settings");

    fun getSource(): String {
        return value
    }
}
