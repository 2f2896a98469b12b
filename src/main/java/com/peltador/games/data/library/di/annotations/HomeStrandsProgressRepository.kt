package com.peltador.games.data.library.di.annotations

/**
 * Qualifier marker for the home Strands progress repository binding.
 */
annotation class HomeStrandsProgressRepository
