/*
 * A qualifier annotation that tags one binding so that same-typed bindings don't clash during
 * injection.
 */
package com.peltador.games.data.library.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class Flavor
