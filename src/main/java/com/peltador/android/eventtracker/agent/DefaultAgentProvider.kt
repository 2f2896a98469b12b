/*
 * Keeps one agent id across calls and restarts by storing it in the given SharedPreferences the
 * first time it is asked for. Later calls rebuild the agent from the two stored keys.
 */
package com.peltador.android.eventtracker.agent

import android.content.SharedPreferences
import com.peltador.android.eventtracker.model.Agent
import com.peltador.android.eventtracker.model.Timestamp
import java.util.UUID

/**
 * The agent of this install: an id made on first use and kept, with the time it was made.
 */
class DefaultAgentProvider(private val preferences: SharedPreferences) {
    /**
     * Synchronized, so two threads cannot both find no id and each make and store a different one.
     */
    @Synchronized
    fun get(): Agent {
        val id = preferences.getString(KEY_AGENT_ID, null)
        if (id != null) {
            // A stored id with no stored start time reads as started at 0.
            return Agent(id, Timestamp(preferences.getLong(KEY_AGENT_STARTED, 0L), true), null)
        }
        val agent = Agent(UUID.randomUUID().toString(), Timestamp.now(), null)
        // apply writes to disk later but updates the in-memory preferences at once, so the next
        // get already finds the id.
        preferences.edit()
            .putString(KEY_AGENT_ID, agent.id)
            .putLong(KEY_AGENT_STARTED, agent.started!!.millis)
            .apply()
        return agent
    }

    private companion object {
        const val KEY_AGENT_ID = "com.peltador.android.eventtracker.KEY_AGENT_ID"
        const val KEY_AGENT_STARTED = "com.peltador.android.eventtracker.KEY_AGENT_STARTED"
    }
}
