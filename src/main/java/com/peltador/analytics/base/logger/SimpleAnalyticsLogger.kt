package com.peltador.analytics.base.logger

import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogPreferenceListener

import android.content.SharedPreferences
import io.reactivex.Single

/**
 * A logger that stores [AnalyticsLog]s to a [MutableList].
 *
 * @property preferences an instance of [SharedPreferences] to keep track of if there should be
 * logging or not
 */
class SimpleAnalyticsLogger(preferences: SharedPreferences) : AnalyticsLogger, AnalyticsLogPreferenceListener.Logger {
    private val logs = mutableListOf<AnalyticsLog>()
    /**
     * Starts from the stored preference so logging state survives restarts before any change event
     * arrives.
     */
    private var loggingEnabled = preferences.getBoolean(ANALYTICS_DEBUG_LOG_PREF, false)
    /**
     * The listener is kept in a field because SharedPreferences keeps listeners weakly. A listener
     * held only locally could be collected and stop firing.
     */
    private val preferenceListener = AnalyticsLogPreferenceListener(this)

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun log(analyticsLog: AnalyticsLog) {
        if (loggingEnabled) {
            logs += analyticsLog
        }
    }

    override fun clear() {
        logs.clear()
    }

    override fun setLoggingEnabled(isLoggingEnabled: Boolean) {
        loggingEnabled = isLoggingEnabled

        // Turning logging off also drops every log stored so far.
        if (!loggingEnabled) {
            clear()
        }
    }

    override fun getLogs(): Single<List<AnalyticsLog>> {
        // Emits the live list rather than a snapshot, so later log or clear calls show up in what
        // a subscriber holds.
        return Single.just(logs)
    }

    companion object {
        const val ANALYTICS_DEBUG_LOG_PREF = "analytics_debug_log_pref"
    }
}
