/*
 * Defines shared JavaScript event parameters that name the web functions for back navigation and
 * game data.
 */
package com.peltador.games.integrations.hybrid.bridgecommands

import com.peltador.android.hybrid.bridge.JavascriptEventParameter

internal val onNavigateBackParameter = JavascriptEventParameter(-1, "gamesOnNavigateBack", emptyMap())

/**
 * Every field but the function name comes from the constructor's defaults.
 */
internal val getGameDataParameter = JavascriptEventParameter(functionName = "gamesGetGameData")
