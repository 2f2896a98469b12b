/*
 * A Dagger qualifier that tells this binding apart from same-typed ones in the graph.
 */
package com.peltador.games.data.library.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class HomeWordleProgressRepository
