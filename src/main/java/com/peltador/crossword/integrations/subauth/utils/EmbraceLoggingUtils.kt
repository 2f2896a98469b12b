/*
 * Sends each message first to NYTLogger and then to Embrace's logError, logInfo or logWarning, by
 * method. The optional payload goes only to Embrace.
 */
package com.peltador.crossword.integrations.subauth.utils

import com.peltador.android.logging.NYTLogger
import io.embrace.android.embracesdk.Embrace

object EmbraceLoggingUtils {
    fun logError2(message: String, payload: Map<String?, Any?>? = null) {
        NYTLogger.e(message)
        Embrace.getInstance().logError(message, payload)
    }

    fun logInfo2(message: String, payload: Map<String?, Any?>? = null) {
        NYTLogger.d(message)
        Embrace.getInstance().logInfo(message, payload)
    }

    fun logWarning2(message: String, payload: Map<String?, Any?>? = null) {
        NYTLogger.y(message)
        Embrace.getInstance().logWarning(message, payload)
    }
}
