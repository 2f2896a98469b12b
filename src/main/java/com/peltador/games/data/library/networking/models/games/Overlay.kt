/*
 * Pairs two optional strings, onStart and onSolve, either of which may be null.
 */
package com.peltador.games.data.library.networking.models.games

data class Overlay(
    val onStart: String?,
    val onSolve: String?,
)
