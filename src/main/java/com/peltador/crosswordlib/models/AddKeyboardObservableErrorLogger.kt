/*
 * Forwards each Throwable it receives to NYTLogger.error, usable wherever a Throwable-to-Unit
 * callback fits.
 */
package com.peltador.crosswordlib.models

import com.peltador.android.logging.NYTLogger

internal object AddKeyboardObservableErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        NYTLogger.error(throwable)
    }
}
