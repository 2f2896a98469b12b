/*
 * A fun interface, so any lambda taking a route string can serve as the navigation callback.
 */
package com.peltador.crossword.navigation

fun interface Navigate {
    fun navigate(route: String)
}
