package com.peltador.games.data.library.di.annotations

/**
 * Marker for the base URL string used for crossword assets.
 */
annotation class CrosswordAssetsBaseUrl
