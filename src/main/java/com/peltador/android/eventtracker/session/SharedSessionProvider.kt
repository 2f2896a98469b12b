package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.sharedkeyvalue.KeyValueEntry
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore

/**
 * The session shared with the other known apps: the [store] keeps the id of the session started
 * last by any of them (stamped with its start), and each event takes that id. A session this app
 * starts later than the stored one replaces it. Each id taken anew is handed to the [listener].
 */
class SharedSessionProvider(
    private val local: SessionProvider,
    private val store: DefaultCrossAppKeyValueStore,
    private val listener: ((String, String) -> Unit)?,
) : SessionProvider {
    private var handed: String? = null

    @Synchronized
    override fun getSession(timestamp: Timestamp): Session {
        val session = local.getSession(timestamp)
        val localId = session.sessionId ?: return session
        val stored = store.readValue(KEY) as? KeyValueEntry.StringEntry
        val start = session.sessionTimestamp
        val sharedId = if (stored == null || start.millis > stored.lastModifiedMillis) {
            store.writeValue(KEY, KeyValueEntry.StringEntry(start.millis, localId, "", !start.isDevice))
            localId
        } else {
            stored.value
        }
        if (sharedId != handed) {
            handed = sharedId
            listener?.invoke(KEY, sharedId)
        }
        return session.copy(sessionId = sharedId)
    }

    companion object {
        const val KEY = "session_id"
    }
}
