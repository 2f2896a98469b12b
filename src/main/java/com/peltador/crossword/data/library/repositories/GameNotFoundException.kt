/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.peltador.crossword.data.library.repositories

class GameNotFoundException(message: String): RuntimeException(message)
