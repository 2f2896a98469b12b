/*
 * Forwards each Throwable to NYTLogger.error, adding no message and not rethrowing.
 */
package com.peltador.crosswordlib.models

import com.peltador.android.logging.NYTLogger

internal object SetViewUpdatedErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        NYTLogger.error(throwable)
    }
}
