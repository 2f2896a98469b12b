/*
 * Declares a class with no members, state or constructor parameters.
 */
package com.peltador.games.core.gamestate

class PuzzlePublicationDateHelper
