package com.peltador.games.data.library.di.annotations

/**
 * Qualifier marker for the home Wordle progress repository binding.
 */
annotation class HomeWordleProgressRepository
