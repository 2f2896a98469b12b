/*
 * A qualifier annotation that marks one binding so injection can tell it from same-typed others.
 */
package com.peltador.games.data.library.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class ArchiveDataRefresh
