/*
 * Holds two overlay strings, one tied to start and one to solve.
 */
package com.peltador.crossword.data.library.networking.models.games

import androidx.annotation.Keep

@Keep
data class Overlay(val onStart: String, val onSolve: String)
