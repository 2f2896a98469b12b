/*
 * Keeps a persistent, 1-based local session index that advances each time a different shared
 * session id is observed, and passes new session ids to an optional suspending cookie setter.
 * resolveIndex loads the stored index and last observed id from SharedPreferences once, caches
 * them as an IndexSnapshot, and writes back only the keys that changed. notifySessionIdChanged
 * does not touch the index: it filters out repeated ids in memory and runs the setter in the
 * supplied scope.
 */
package com.peltador.android.eventtracker.session

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class LocalSessionIndex(
    private val preferences: SharedPreferences,
    private val sessionIdCookieSetter: (suspend (String) -> Unit?)?,
    private val scope: CoroutineScope,
) {
    /**
     * Immutable pair of the stored index and the last observed shared id; its value equality lets
     * resolveIndex skip the preferences write when nothing changed.
     */
    class IndexSnapshot(
        val index: Long,
        val observedSessionId: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndexSnapshot) return false

            if (index != other.index) return false
            if (observedSessionId != other.observedSessionId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + (observedSessionId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "IndexSnapshot(index=$index, observedSessionId=$observedSessionId)"
    }

    @Volatile
    private var sessionId: String? = null

    @Volatile
    private var lastIndex: Int? = null

    @Volatile
    private var snapshot: IndexSnapshot? = null

    /**
     * Example: with stored index 3 and observed id "a", passing "b" returns 4 and stores "b",
     * while passing "a" or null returns 3 with no write. On first use with nothing stored, any
     * input returns 1.
     */
    fun resolveIndex(sharedSessionId: String?): Int {
        val snap = snapshot ?: IndexSnapshot(
            index = preferences.getLong(INDEX, 0L),
            observedSessionId = preferences.getString(OBSERVED_SESSION_ID, null),
        ).also { snapshot = it }

        var nextIndex = snap.index
        val observedId = snap.observedSessionId

        val sessionRotated = sharedSessionId != null
                && observedId != null
                && sharedSessionId != observedId

        // The index starts at 1 and advances whenever the shared session id changes
        if (nextIndex == 0L || sessionRotated) {
            nextIndex++
        }

        // A null input keeps the previously observed id, so a missing shared id never clears it
        // and never counts as a rotation.
        val nextObservedId = sharedSessionId ?: observedId

        val nextSnapshot = IndexSnapshot(nextIndex, nextObservedId)

        if (nextSnapshot != snap) {
            preferences.edit().apply {
                // Only the changed keys go into the edit, and the observed id is written only when
                // it is non-null.
                if (nextIndex != snap.index) putLong(INDEX, nextIndex)
                if (nextObservedId != snap.observedSessionId && nextObservedId != null) putString(OBSERVED_SESSION_ID, nextObservedId)
            }.commit()

            snapshot = nextSnapshot
        }

        val resolved = nextIndex.toInt()
        lastIndex = resolved
        return resolved
    }

    fun notifySessionIdChanged(sessionId: String) {
        // Empty ids and a repeat of the last accepted id are ignored, so the setter runs once per
        // distinct id in a row.
        if (sessionId.isEmpty() || this.sessionId == sessionId)
            return

        this.sessionId = sessionId

        sessionIdCookieSetter?.let {
            scope.launch {
                try {
                    Timber.tag(TAG).d("Notifying sessionIdCookieSetter of session: $sessionId")
                    it.invoke(sessionId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "sessionIdCookieSetter failed")
                }
            }
        }
    }

    companion object {
        private const val INDEX = "com.peltador.android.eventtracker.KEY_SESSION_INDEX"
        private const val OBSERVED_SESSION_ID = "com.peltador.android.eventtracker.LOCAL_OBSERVED_SHARED_SESSION_ID"

        private const val TAG = "ET2-LocalSessionIndex"
    }
}
