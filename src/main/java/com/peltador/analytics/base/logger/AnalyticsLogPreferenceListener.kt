package com.peltador.analytics.base.logger

import android.content.SharedPreferences
import com.peltador.analytics.base.logger.SimpleAnalyticsLogger.Companion.ANALYTICS_DEBUG_LOG_PREF

/**
 * An [SharedPreferences.OnSharedPreferenceChangeListener] that tells a [Logger] to enable logging
 * if the preferences data sent to it has that enabled.
 *
 * @property logger the Logger to give the preferences data to
 */
class AnalyticsLogPreferenceListener(private val logger: Logger) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Only changes to the debug log key are handled. A missing value reads as false, which turns
     * logging off.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if (key == ANALYTICS_DEBUG_LOG_PREF) {
            logger.setLoggingEnabled(prefs.getBoolean(ANALYTICS_DEBUG_LOG_PREF, false))
        }
    }

    /**
     * An interface to allow the listener to tell an object that it should be logging or not.
     */
    interface Logger {
        /**
         * Receives the new value each time the preference changes.
         */
        fun setLoggingEnabled(isLoggingEnabled: Boolean)
    }
}
