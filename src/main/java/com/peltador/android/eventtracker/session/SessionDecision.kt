package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import java.util.UUID

internal object SessionDecision {
    /**
     * @property sessionData Current session state, may be unchanged or reset
     * @property newSessionCreated True when a new session ID was generated
     * @property sessionChanged True when the session ID or session timestamp changed
     */
    data class DecisionResult(
        val sessionData: SessionData,
        val newSessionCreated: Boolean,
        val sessionChanged: Boolean,
    )

    /**
     * The checks run in order: no session, then a gap break, then a simulated-to-trusted
     * transition, then a forward move. Reordering them changes which case wins.
     */
    fun decide(
        current: SessionData?,
        sessionBreakMillis: Long,
        nowEventTime: Timestamp,
        ownerApp: String,
        estimateTrustedNow: () -> Long,
    ): DecisionResult {
        /**
         * A missing or empty session id always starts a new session stamped with nowEventTime.
         */
        if (current == null || current.sessionId.isNullOrEmpty()) {
            return DecisionResult(
                sessionData = SessionData(
                    sessionId = UUID.randomUUID().toString(),
                    sessionTimestamp = nowEventTime,
                    lastEventTimestamp = nowEventTime,
                    ownerApp = ownerApp,
                ),
                newSessionCreated = true,
                sessionChanged = true,
            )
        }

        val lastEventTimestamp = current.lastEventTimestamp

        val isBaseNow = !nowEventTime.isDevice
        val isTransition = lastEventTimestamp.isDevice && isBaseNow

        // Start a new session after a long enough gap, only when both timestamps are of the same kind
        if (lastEventTimestamp.isDevice == nowEventTime.isDevice &&
            nowEventTime.millis - lastEventTimestamp.millis >= sessionBreakMillis
        ) {
            return DecisionResult(
                sessionData = SessionData(
                    sessionId = UUID.randomUUID().toString(),
                    sessionTimestamp = nowEventTime,
                    lastEventTimestamp = nowEventTime,
                    ownerApp = ownerApp,
                ),
                newSessionCreated = true,
                sessionChanged = true,
            )
        }

        // When switching from a simulated time to trusted time
        if (isTransition) {
            val currentTrustedTimeMillis = estimateTrustedNow()

            // For example, now 10000 and an estimated trusted now of 9500 give an offset of 500. A
            // simulated start of 2000 then becomes trusted 2500.
            val offsetSnapshot = nowEventTime.millis - currentTrustedTimeMillis

            val updated = current.copy(
                sessionTimestamp = current.sessionTimestamp?.let { Timestamp(it.millis + offsetSnapshot, false) } ?: nowEventTime,
                lastEventTimestamp = nowEventTime,
            )

            return DecisionResult(updated, newSessionCreated = false, sessionChanged = true)
        }

        // When normally changing time and the currentTimestamp is ahead of the lastEventTime
        if (lastEventTimestamp.isDevice == nowEventTime.isDevice &&
            nowEventTime.millis > lastEventTimestamp.millis
        ) {
            return DecisionResult(
                sessionData = current.copy(lastEventTimestamp = nowEventTime),
                newSessionCreated = false,
                sessionChanged = false,
            )
        }

        // Otherwise, no change needed
        return DecisionResult(current, newSessionCreated = false, sessionChanged = false)
    }
}
