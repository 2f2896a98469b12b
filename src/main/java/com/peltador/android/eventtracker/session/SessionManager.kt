package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventMilestone
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Central coordinator for session lifecycle. Owns the mutable session state, persists the
 * shared session through [SessionStore] and resolves session indexes via [LocalSessionIndex].
 */
internal class SessionManager(
    private val store: SessionStore,
    private val localIndex: LocalSessionIndex,
    private val anchorThresholdMs: Long,
    private val owner: String,
    private val scope: CoroutineScope,
) {
    /**
     * Last session handed out; compared on each resolve so the session line is logged only when it
     * changes.
     */
    private var currentSession: Session? = null

    private data class IgnoredLogState(
        val reason: String,
        val currentDeviceTime: Boolean,
        val lastEventDeviceTime: Boolean,
    )

    /**
     * Last ignored-timestamp state, kept so a run of identical ignores logs once instead of per
     * event.
     */
    private var lastIgnoredLogState: IgnoredLogState? = null

    // -- Write-through coalescing state (protected by sessionLock) --
    private var pendingLastEvent: Timestamp? = null
    /**
     * At most one delayed flush is outstanding; it is replaced only once it is absent or no longer
     * active.
     */
    private var pendingJob: Job? = null
    /**
     * Wall-clock time of the last store write; zero makes the first qualifying event flush at
     * once.
     */
    private var lastIpcMs: Long = 0L
    internal val clock: () -> Long = System::currentTimeMillis
    internal val ipcDelayMs: Long = 5_000L

    /**
     * Resolves the current session from [sessionData]. Call while holding [sessionLock].
     *
     * A [timestamp] newer than the last event and from the same time source becomes the
     * pending last event, which is written to the store at most once per [ipcDelayMs];
     * any other timestamp is ignored for the last event.
     */
    fun resolveSession(
        sessionData: SessionData,
        timestamp: Timestamp,
    ): Session {
        var data = sessionData

        val lastEvent = data.lastEventTimestamp
        val timeSourcesAgree = lastEvent.isDevice == timestamp.isDevice

        // Only a strictly newer timestamp on the same source moves the last event forward, because
        // device and NTP millis cannot be compared.
        if (timeSourcesAgree && timestamp.millis > lastEvent.millis) {
            // Clearing this lets a later ignore with the same reason log again after progress
            // resumes.
            lastIgnoredLogState = null
            data = data.copy(lastEventTimestamp = timestamp)
            pendingLastEvent = timestamp
            val now = clock()
            val elapsed = now - lastIpcMs
            // Example: with the last write at 10_000 and now at 12_000, elapsed is 2_000, so the
            // flush is scheduled 3_000 ms later rather than run now.
            if (elapsed >= ipcDelayMs) {
                flushPendingLastEventLocked()
            } else if (pendingJob == null || pendingJob?.isActive != true) {
                val delayMs = ipcDelayMs - elapsed
                pendingJob =
                    scope.launch {
                        // The timer runs outside the lock, so the flush takes the shared lock
                        // itself before touching pending state.
                        delay(delayMs)
                        sessionLock.withLock { flushPendingLastEventLocked() }
                    }
            }
        } else {
            val state = IgnoredLogState(
                reason = if (!timeSourcesAgree) "mixed time source" else "stale event",
                currentDeviceTime = timestamp.isDevice,
                lastEventDeviceTime = lastEvent.isDevice,
            )
            // Data-class equality covers the reason and both source flags, so only a changed
            // combination logs.
            if (state != lastIgnoredLogState) {
                lastIgnoredLogState = state
                val mode = state.reason
                Timber.tag(TAG).m(
                    "Continuing shared session ${data.sessionId}, ignoring $mode " +
                        "(current=${timestamp.formatTimestamp()}, " +
                        "lastEvent=${lastEvent.formatTimestamp()})",
                )
            }
        }

        val sessionId = data.sessionId

        // Tell the local index when the session id has changed.
        if (sessionId != null && sessionId != localIndex.sessionId) {
            localIndex.notifySessionIdChanged(sessionId)
        }

        // Without a stored session start, the current event's timestamp stands in as the start.
        val sessionTimestamp = data.sessionTimestamp ?: timestamp
        val sessionIndex = localIndex.resolveIndex(sessionId)
        val session = Session(sessionIndex, sessionTimestamp, sessionId)

        if (session != currentSession) {
            currentSession = session
            Timber.tag(TAG).c(
                "Session [$sessionIndex, $sessionTimestamp, $sessionId], " +
                    "owner=${data.ownerApp}",
            )
        }

        return session
    }

    /**
     * Writes the pending lastEventTimestamp into the store. Call while holding [sessionLock].
     */
    private fun flushPendingLastEventLocked() {
        // Nothing to write when a timer fires after an earlier flush already consumed the pending
        // value.
        val event = pendingLastEvent ?: return
        pendingLastEvent = null
        // Cancelling here stops a scheduled timer from flushing again once the value is written.
        pendingJob?.cancel()
        pendingJob = null
        val now = clock()
        val elapsedSinceLastIpc = now - lastIpcMs
        // Updated before the store write so the next event measures its delay from this flush.
        lastIpcMs = now
        val storedSession = store.load()
        Timber.tag(TAG).c(
            "Flushing lastEvent to store: sessionId=${storedSession?.sessionId}, " +
                "sessionIndex=${localIndex.lastIndex?.toInt()
                    ?: localIndex.preferences.getLong("com.peltador.android.eventtracker.KEY_SESSION_INDEX", 0L)
                        .takeIf { it != 0L }?.toInt()}, " +
                "lastEvent=${event.formatTimestamp()}, elapsedSinceLastIpcMs=$elapsedSinceLastIpc",
        )
        // The store write runs on the scope, so the lock is not held across it.
        scope.launch { store.flushLastEvent(event) }
    }

    /**
     * Adopt a store-provided session as the current session. Call while holding [sessionLock].
     */
    fun adoptStoredSession(
        data: SessionData,
        timestamp: Timestamp,
    ): Session {
        // The index must learn the new id before resolving, so the index matches the adopted
        // session.
        data.sessionId?.let { localIndex.notifySessionIdChanged(it) }
        val idx = localIndex.resolveIndex(data.sessionId)
        val sessionInfo =
            Session(
                sessionIndex = idx,
                sessionTimestamp = data.sessionTimestamp ?: timestamp,
                sessionId = data.sessionId,
            )
        currentSession = sessionInfo
        // Adoption always counts as a session start, even when the id equals the current one.
        EventMilestone.dispatchSession(timestamp, sessionInfo)
        Timber.tag(TAG).c(
            "New shared session from store: id=${data.sessionId}, localIndex=$idx, " +
                "owner=${data.ownerApp}",
        )
        return sessionInfo
    }

    /**
     * Returns true when [data] has no session id, needs a device-time to NTP re-anchor, or
     * its last event is at least [anchorThresholdMs] older than [timestamp] on the same
     * time source.
     */
    fun isSessionReusable(
        data: SessionData,
        timestamp: Timestamp,
    ): Boolean {
        val scope = data.lastEventTimestamp
        // Without a session id the data can never be continued, so the method falls through to
        // true.
        if (!data.sessionId.isNullOrEmpty()) {
            val shouldReAnchor =
                !data.sessionId.isNullOrEmpty() &&
                    scope.isDevice &&
                    !timestamp.isDevice
            val timeSourcesAgree = scope.isDevice == timestamp.isDevice
            val elapsedMs = timestamp.millis - scope.millis
            val thresholdExceeded = elapsedMs >= anchorThresholdMs

            if (shouldReAnchor) {
                Timber.tag(TAG).c("Device-time → NTP transition for session ${data.sessionId}; re-anchoring")
            }

            // A device-to-NTP move returns true regardless of elapsed time; otherwise both a
            // matching source and an elapsed time of at least the threshold are required.
            if (!shouldReAnchor && (!timeSourcesAgree || !thresholdExceeded)) {
                return false
            }
        }
        return true
    }

    /**
     * Shift the session timestamp locally so all events in this session shift by the same
     * delta, then dispatch an async store write. Call while holding [sessionLock].
     */
    fun reAnchorSessionLocally(
        data: SessionData,
        timestamp: Timestamp,
    ): Session {
        val eventBase = data.sessionTimestamp
        val delta = timestamp.millis - clock()
        // Keeps the device flag false on the shifted start; with no stored start the new timestamp
        // is used as is.
        val reAnchored = eventBase?.let { Timestamp(it.millis + delta, false) } ?: timestamp

        val updatedData =
            data.copy(
                sessionTimestamp = reAnchored,
                lastEventTimestamp = timestamp,
            )
        // Only the threshold and the new timestamp are passed; the local copy above is not
        // written.
        scope.launch { store.writeSession(anchorThresholdMs, timestamp) }
        Timber.tag(TAG)
            .c("Re-anchored session ${data.sessionId} LOCALLY by $owner (fallback)")

        val sessionIndex = localIndex.resolveIndex(updatedData.sessionId)
        val session = Session(sessionIndex, reAnchored, updatedData.sessionId)
        currentSession = session
        return session
    }

    /**
     * Start a brand-new session locally as a fallback. Call while holding [sessionLock].
     */
    fun startNewSessionLocally(
        data: SessionData,
        timestamp: Timestamp,
    ): Session {
        // A random UUID keeps sessions started in different processes from sharing an id.
        val newSessionId = UUID.randomUUID().toString()
        val updatedData =
            data.copy(
                sessionId = newSessionId,
                sessionTimestamp = timestamp,
                lastEventTimestamp = timestamp,
                ownerApp = owner,
            )
        scope.launch { store.writeSession(anchorThresholdMs, timestamp) }
        // Notified before resolving so the new id receives its own index.
        localIndex.notifySessionIdChanged(newSessionId)
        val sessionIndex = localIndex.resolveIndex(newSessionId)
        val session = Session(sessionIndex, timestamp, newSessionId)
        currentSession = session
        EventMilestone.dispatchSession(timestamp, session)
        Timber.tag(TAG).c(
            "New shared session LOCALLY by $owner (fallback): id=$newSessionId",
        )
        return session
    }

    /**
     * Asynchronously writes the [cached] session to the store if the store holds no session
     * yet, so other processes can discover it.
     */
    fun syncLocalSessionToProvider(cached: SessionData) {
        scope.launch {
            // Checked inside the coroutine, so a session written meanwhile by another process is
            // not overwritten.
            val existing = store.load()
            if (existing == null) {
                Timber.tag(TAG).c(
                    "Syncing pre-resolution local session to store: id=${cached.sessionId}",
                )
                store.writeSession(anchorThresholdMs, cached.lastEventTimestamp)
            }
        }
    }

    companion object {
        private const val TAG = "ET2-SessionManager"

        /**
         * One lock shared by every instance in the process, guarding all the mutable state above.
         */
        val sessionLock = ReentrantLock()
    }
}
