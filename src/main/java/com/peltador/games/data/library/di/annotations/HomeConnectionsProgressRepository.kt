package com.peltador.games.data.library.di.annotations

/**
 * Qualifier marker for the home Connections progress repository binding.
 */
annotation class HomeConnectionsProgressRepository
