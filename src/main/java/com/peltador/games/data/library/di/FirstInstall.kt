package com.peltador.games.data.library.di

/**
 * Tells whether the app runs as installed, never updated since.
 */
fun interface FirstInstall {
    fun isFirstInstall(): Boolean
}
