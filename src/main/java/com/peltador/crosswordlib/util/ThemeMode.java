/*
 * Two theme choices, light and dark, with no further data.
 */
package com.peltador.crosswordlib.util;

public enum ThemeMode {
    LIGHT, DARK
}
