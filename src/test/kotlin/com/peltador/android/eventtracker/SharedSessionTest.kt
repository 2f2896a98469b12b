/*
 * Wires SharedSessionProvider over a DefaultSessionProvider and a SharedKeyValueStore, backed by a
 * content provider registered in Robolectric. Each getSession weighs the local session against the
 * entry stored under SharedSessionProvider.KEY and takes the later one. Every change of session id
 * is reported to the callback, and a newer local session is written back to the store.
 */
package com.peltador.android.eventtracker

import android.content.ComponentName
import android.content.Context
import android.content.pm.ProviderInfo
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.DefaultSessionProvider
import com.peltador.android.eventtracker.session.SharedSessionProvider
import com.peltador.android.sharedkeyvalue.KeyValueEntry
import com.peltador.android.sharedkeyvalue.SharedKeyValueStore
import com.peltador.android.sharedkeyvalue.provider.SharedKeyValueContentProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The session started last by any of the known apps is the one every event takes. */
@RunWith(RobolectricTestRunner::class)
class SharedSessionTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val authority = "com.peltador.crossword.sharedkv.provider"
    private val timeout = 30 * 60 * 1000L

    @Test
    fun anotherAppsLaterSessionIsTakenUntilThisAppStartsANewerOne() {
        // Creates the provider under the authority, so content resolver calls on that authority
        // reach it.
        Robolectric.setupContentProvider(SharedKeyValueContentProvider::class.java, authority)
        // Registers the provider with the package manager as well, so the store can resolve the
        // authority.
        shadowOf(context.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            this.authority = this@SharedSessionTest.authority
            packageName = context.packageName
            name = SharedKeyValueContentProvider::class.java.name
        })
        shadowOf(context.packageManager).addProviderIfNotPresent(ComponentName(context.packageName, SharedKeyValueContentProvider::class.java.name))
        // The store reads and writes through the listed authorities.
        val store = SharedKeyValueStore.create(context, "eventtracker", listOf(authority))
        // Records each session id the callback reports, in order.
        val heard = mutableListOf<String>()
        val sessions = SharedSessionProvider(
            DefaultSessionProvider(context.getSharedPreferences("shared-session-test", Context.MODE_PRIVATE), timeout),
            store,
        ) { _, id -> heard += id }

        val own = sessions.getSession(Timestamp(1_000L, true)).sessionId!!
        // The entry's timestamp of 2,000 is later than the local session's start at 1,000, so the
        // next getSession takes the other app's session.
        store.writeValue(SharedSessionProvider.KEY, KeyValueEntry.StringEntry(2_000L, "other-app-session", "other", false))
        // 3,000 is within the timeout of the local session, so no new local session starts and the
        // stored one wins.
        val taken = sessions.getSession(Timestamp(3_000L, true)).sessionId
        // 1,803,000 is past the timeout, so a new local session starts; being newer than 2,000, it
        // is the one used.
        val next = sessions.getSession(Timestamp(3_000L + timeout, true)).sessionId!!

        assertEquals("other-app-session", taken)
        // The callback fires once per change of id: the first local session, the adopted one, then
        // the new one.
        assertEquals(listOf(own, "other-app-session", next), heard)
        // The new local session has been written back under the shared key.
        assertEquals(next, (store.readValue(SharedSessionProvider.KEY) as KeyValueEntry.StringEntry).value)
        store.shutdown()
    }
}
