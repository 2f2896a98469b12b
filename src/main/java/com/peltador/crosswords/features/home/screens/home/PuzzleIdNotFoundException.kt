package com.peltador.crosswords.features.home.screens.home

/**
 * Thrown with a fixed message and no cause, so callers can only tell it apart by its type.
 */
class PuzzleIdNotFoundException :
    Exception("Puzzle Id Not Found")
