package com.peltador.games.core.activity

/**
 * Runs the theme initialization of [GamesHybridHostActivity.appThemeManager].
 */
internal suspend inline fun GamesHybridHostActivity.initializeAppTheme() = appThemeManager.initializeTheme()
