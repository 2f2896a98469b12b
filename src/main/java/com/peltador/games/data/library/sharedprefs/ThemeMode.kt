/*
 * Two theme choices, light or dark, with no other modes defined.
 */
package com.peltador.games.data.library.sharedprefs

enum class ThemeMode {
    LIGHT, DARK
}
