/*
 * Takes a Throwable and does nothing with it, neither logging nor rethrowing.
 */
package com.peltador.crosswordlib.models

internal object ClickedCellErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // swallow this error
    }
}
