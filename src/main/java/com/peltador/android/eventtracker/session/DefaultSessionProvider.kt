/*
 * Decides the local session for each event from state kept in SharedPreferences: getSession loads
 * the stored session id, start and last-event time, lets SessionDecision keep or replace the
 * session, saves the result, and builds a Session whose index comes from LocalSessionIndex.
 * Because getSession is synchronized on the instance, the load, decide and save steps run as one
 * step per call.
 */
package com.peltador.android.eventtracker.session

import android.content.SharedPreferences
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventMilestone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Sessions of this app alone, kept in its preferences: a new session starts when no event came
 * for [sessionTimeoutMillis] ([SessionDecision] decides).
 */
class DefaultSessionProvider(
    private val preferences: SharedPreferences,
    private val sessionTimeoutMillis: Long,
) : SessionProvider {
    private val localIndex = LocalSessionIndex(preferences, null, CoroutineScope(Dispatchers.IO))

    @Synchronized
    override fun getSession(timestamp: Timestamp): Session {
        // load() is null before any event has been saved, so the first call decides with no prior
        // session.
        val decision = SessionDecision.decide(load(), sessionTimeoutMillis, timestamp, OWNER) { System.currentTimeMillis() }
        val data = decision.sessionData
        // Saving before the Session is built means the next call decides against this event's
        // time.
        save(data)
        // When the decision carries no session start, the session's start is this event's time.
        val session = Session(localIndex.resolveIndex(data.sessionId), data.sessionTimestamp ?: timestamp, data.sessionId)
        if (decision.newSessionCreated) EventMilestone.dispatchSession(timestamp, session)
        return session
    }

    private fun load(): SessionData? {
        // A stored time below zero, or the -1 default when the key is missing, counts as nothing
        // stored.
        val last = preferences.getLong(KEY_LAST_EVENT, -1L).takeIf { it >= 0 } ?: return null
        val start = preferences.getLong(KEY_SESSION_TIMESTAMP, -1L).takeIf { it >= 0 }
        return SessionData(
            sessionId = preferences.getString(KEY_SESSION_ID, null),
            sessionTimestamp = start?.let { Timestamp(it, preferences.getBoolean(KEY_SESSION_TIMESTAMP_DEVICE, true)) },
            lastEventTimestamp = Timestamp(last, preferences.getBoolean(KEY_LAST_EVENT_DEVICE, true)),
            ownerApp = OWNER,
        )
    }

    private fun save(data: SessionData) {
        preferences.edit().apply {
            putString(KEY_SESSION_ID, data.sessionId)
            // A null start is not written, so a start saved by an earlier call stays in the
            // preferences.
            data.sessionTimestamp?.let {
                putLong(KEY_SESSION_TIMESTAMP, it.millis)
                putBoolean(KEY_SESSION_TIMESTAMP_DEVICE, it.isDevice)
            }
            putLong(KEY_LAST_EVENT, data.lastEventTimestamp.millis)
            putBoolean(KEY_LAST_EVENT_DEVICE, data.lastEventTimestamp.isDevice)
        }.apply()
    }

    private companion object {
        const val OWNER = "local"
        const val KEY_SESSION_ID = "com.peltador.android.eventtracker.KEY_SESSION_ID"
        const val KEY_SESSION_TIMESTAMP = "com.peltador.android.eventtracker.KEY_SESSION_TIMESTAMP"
        const val KEY_SESSION_TIMESTAMP_DEVICE = "com.peltador.android.eventtracker.KEY_SESSION_TIMESTAMP_DEVICE"
        const val KEY_LAST_EVENT = "com.peltador.android.eventtracker.KEY_LAST_EVENT"
        const val KEY_LAST_EVENT_DEVICE = "com.peltador.android.eventtracker.KEY_LAST_EVENT_DEVICE"
    }
}
