/*
 * Theme mode choices that ThemePreferencesRepository stores by their name strings.
 */
package com.peltador.games.data.library.repositories.theme

enum class AppThemeMode {
    AUTO, DARK, LIGHT
}
