package com.peltador.games.integrations.et2.provider

import androidx.compose.runtime.staticCompositionLocalOf
import com.peltador.games.common.GamesReferringSourceData

/**
 * Static local: changing the provided value recomposes the whole subtree, so it suits rarely
 * changing data; unprovided reads get the default.
 */
val LocalReferringSource = staticCompositionLocalOf { GamesReferringSourceData.default() }
