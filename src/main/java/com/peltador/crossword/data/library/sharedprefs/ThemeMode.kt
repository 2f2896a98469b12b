/*
 * Two theme choices, LIGHT and DARK, with no third mode.
 */
package com.peltador.crossword.data.library.sharedprefs

enum class ThemeMode {
        LIGHT,
        DARK
    }
