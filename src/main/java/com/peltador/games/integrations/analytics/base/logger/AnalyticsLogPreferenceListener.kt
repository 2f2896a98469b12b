package com.peltador.games.integrations.analytics.base.logger

import android.content.SharedPreferences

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
        if (key == "analytics_debug_log_pref") {
            logger.setLoggingEnabled(prefs.getBoolean("analytics_debug_log_pref", false))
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
