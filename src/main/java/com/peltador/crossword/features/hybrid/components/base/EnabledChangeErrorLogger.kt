package com.peltador.crossword.features.hybrid.components.base

import com.peltador.android.logging.NYTLogger

// Logs errors raised by the login state flow
internal class EnabledChangeErrorLogger {
    /**
     * Terminal handler for the login-state flow; collection stops once this runs.
     */
    fun invoke(e: Throwable) {
        NYTLogger.logError(e)
    }
}
