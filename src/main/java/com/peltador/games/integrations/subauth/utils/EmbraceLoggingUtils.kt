/*
 * Sends each message to two places: first the app logger at the matching level, then the Embrace
 * SDK with the same text, a severity and optional params.
 */
package com.peltador.games.integrations.subauth.utils

import com.peltador.android.logging.NYTLogger
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

object EmbraceLoggingUtils {
    fun logInfo(message: String, params: Map<String, Any>? = null) {
        NYTLogger.d(message)
        Embrace.getInstance().logMessage(message, Severity.INFO, params)
    }

    fun logError(message: String, params: Map<String, Any>? = null) {
        NYTLogger.e(message)
        Embrace.getInstance().logMessage(message, Severity.ERROR, params)
    }

    /**
     * Unlike the other two methods, params has no default value here, so callers must pass it,
     * even if only as null.
     */
    fun logWarning(message: String, params: Map<String, Any>?) {
        NYTLogger.warn(message)
        Embrace.getInstance().logMessage(message, Severity.WARNING, params)
    }
}
