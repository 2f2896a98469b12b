/*
 * A qualifier annotation that separates this injected binding from others of the same type.
 */
package com.peltador.games.data.library.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class HomeStrandsProgressRepository
