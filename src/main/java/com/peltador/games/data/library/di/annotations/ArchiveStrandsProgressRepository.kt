/*
 * A qualifier annotation used to select one specific binding where several share a type.
 */
package com.peltador.games.data.library.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class ArchiveStrandsProgressRepository
