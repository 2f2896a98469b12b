/*
 * Wraps a close callback as a function object that forwards each invocation.
 */
package com.peltador.crosswordlib.victoryDialog.daily

class CloseClickAction(private val onCloseClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}
