package com.peltador.games.integrations.analytics.base.logger

import android.content.SharedPreferences
import io.reactivex.Single

/**
 * Logs are kept in memory only, and only while the debug preference is on.
 */
class SimpleAnalyticsLogger(
    preferences: SharedPreferences
) : AnalyticsLogger, AnalyticsLogPreferenceListener.Logger {

    private val logs = arrayListOf<AnalyticsLog>()
    var debugEnabled: Boolean

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly; a listener held only
     * locally could be collected and stop firing.
     */
    private val preferenceListener = AnalyticsLogPreferenceListener(this)

    init {
        // Defaults to off when the preference has never been set.
        debugEnabled = preferences.getBoolean("analytics_debug_log_pref", false)

        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    /**
     * While debug is off, entries are dropped and not queued for later.
     */
    override fun setLoggingEnabled(isLoggingEnabled: Boolean) {
        debugEnabled = isLoggingEnabled
    }

    override fun addLog(log: AnalyticsLog) {
        if (debugEnabled) {
            logs.add(log)
        }
    }

    override fun clear() {
        logs.clear()
    }

    override fun getLogs(): Single<List<AnalyticsLog>> {
        // Emits the live list rather than a snapshot, so later log or clear calls show up in what
        // a subscriber holds.
        return Single.just(logs)
    }
}
