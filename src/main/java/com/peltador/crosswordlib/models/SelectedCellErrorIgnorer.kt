/*
 * Takes a Throwable and does nothing, so the error is dropped silently.
 */
package com.peltador.crosswordlib.models

internal object SelectedCellErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // swallow this error
    }
}
