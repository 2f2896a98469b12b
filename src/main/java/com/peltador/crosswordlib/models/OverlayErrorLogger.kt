/*
 * Passes each Throwable it is invoked with straight to NYTLogger.error.
 */
package com.peltador.crosswordlib.models

import com.peltador.android.logging.NYTLogger

internal object OverlayErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        NYTLogger.error(t)
    }
}
