/*
 * Unchecked exception that carries only a message about a game preloading failure.
 */
package com.peltador.games.data.library.repositories

class GamePreloadingException(message: String) : RuntimeException(message)
