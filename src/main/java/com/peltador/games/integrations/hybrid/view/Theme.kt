/*
 * Light or dark appearance handed to ThemeHandler.applyTheme.
 */
package com.peltador.games.integrations.hybrid.view

enum class Theme { LIGHT, DARK }
