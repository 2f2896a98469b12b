/*
 * A qualifier that lets injection choose this binding over other values of the same type.
 */
package com.peltador.games.data.library.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class CrosswordAssetsBaseUrl
