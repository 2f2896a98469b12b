package com.peltador.games.features.home.screens.home

/**
 * Thrown with the caller's message and no cause, so callers can only tell it apart by its type.
 */
class PuzzleIdNotFoundException(message: String) : Exception(message)
