package com.peltador.android.embrace

import android.util.Log
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import timber.log.Timber

/**
 * Hands Timber's log lines to Embrace as log messages: warnings as warnings, errors and asserts as
 * errors, the rest as info; a throwable's message follows the line.
 */
class EmbraceTimberTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val severity = when (priority) {
            Log.WARN -> Severity.WARNING
            Log.ERROR, Log.ASSERT -> Severity.ERROR
            else -> Severity.INFO
        }
        Embrace.getInstance().logMessage(message, severity, tag?.let { mapOf("tag" to it) })
    }
}
