package com.peltador.analytics.base

/**
 * Each constant maps to the page identifier string that is sent; read it through getSource, not
 * name.
 */
enum class EventSource(private val source: String) {
    PRODUCT_LANDING_PAGE("product-landing-page"),
    DAILY_GAME("game-page"),
    MINI_GAME("mini-page"),
    PLAY_TAB("play-tab"),
    EXPANSION_GAME_SCREEN("expansion-game-screen"),
    SETTINGS("settings");

    fun getSource(): String {
        return source
    }
}
