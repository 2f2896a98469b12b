/*
 * Checks DefaultSessionProvider. getSession keeps returning the current session while each
 * timestamp stays within the timeout of the last one. Once the gap exceeds the timeout, it starts
 * a new session with the next index, a new id, and that timestamp as its start. The state is
 * stored in the given SharedPreferences, so a second provider on the same file continues the
 * session.
 */
package com.peltador.android.eventtracker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.DefaultSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * 30 minutes in milliseconds, that is 1,800,000.
     */
    private val timeout = 30 * 60 * 1000L
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("session-test", Context.MODE_PRIVATE)

    @Test
    fun eventsWithinTheTimeoutShareASessionAndALongerGapStartsTheNext() {
        val sessions = DefaultSessionProvider(preferences, timeout)
        val first = sessions.getSession(Timestamp(1_000_000L, true))
        // 1,000,000 + 1,799,999 = 2,799,999 is still within the timeout, so the first session
        // continues.
        val second = sessions.getSession(Timestamp(1_000_000L + timeout - 1, true))
        // 4,600,000 is 1,800,001 after the previous call, just past the timeout, so session 2
        // starts here.
        val third = sessions.getSession(Timestamp(1_000_000L + 2 * timeout, true))

        assertEquals(first, second)
        assertEquals(1, first.sessionIndex)
        assertNotEquals(first.sessionId, third.sessionId)
        assertEquals(2, third.sessionIndex)
        assertEquals(Timestamp(1_000_000L + 2 * timeout, true), third.sessionTimestamp)
    }

    @Test
    fun theSessionOutlivesTheProvider() {
        val before = DefaultSessionProvider(preferences, timeout).getSession(Timestamp(5_000L, true))
        // A new provider on the same preferences file, 1,000 ms later, finds the stored session
        // and returns it.
        val after = DefaultSessionProvider(preferences, timeout).getSession(Timestamp(6_000L, true))

        assertEquals(before, after)
    }
}
