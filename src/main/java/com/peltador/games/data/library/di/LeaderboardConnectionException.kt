/*
 * An unchecked wrapper that carries another exception as its cause.
 */
package com.peltador.games.data.library.di

class LeaderboardConnectionException(exception: java.lang.Exception) : RuntimeException(exception)
