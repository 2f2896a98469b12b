/*
 * Two themes, each holding the label text sent by theme-change events.
 */
package com.peltador.games.integrations.analytics.base.events.themeEvent

enum class ThemeEventAction(val themeLabel: String) {
    DARK("Dark"), LIGHT("Light");
}
