/*
 * Wraps a close callback as a function object that forwards each call.
 */
package com.peltador.crosswordlib.landingpage.ui

internal class GamesLandingPageCloseAction(
    val closeHandler: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeHandler()
    }
}
