/*
 * An Exception subclass that has no message or cause of its own.
 */
package com.peltador.games.data.library.exceptions

class AnonymousUserAccessException : Exception()
