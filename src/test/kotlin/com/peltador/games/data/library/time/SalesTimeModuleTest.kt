/*
 * Tests that the sales time provider applies an override stored in a Preferences DataStore. With
 * both keys set, the time is the target epoch plus the seconds elapsed since the anchor epoch.
 * With only the target key set, the real clock is used. The DataStore file lives in a temporary
 * folder created for each test.
 */
package com.peltador.games.data.library.time

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class SalesTimeModuleTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val dataStore by lazy {
        PreferenceDataStoreFactory.create { File(folder.root, "sales.preferences_pb") }
    }

    @Test
    fun persistedOverrideShiftsSalesTimeAndKeepsItTicking() = runBlocking {
        val now = Instant.now().epochSecond
        dataStore.edit {
            // With a target of 1_000 and an anchor 100 seconds ago, the provider gives 1_000 + 100
            // = 1_100.
            it[SalesTimeOverrideKeys.TARGET_EPOCH] = 1_000L
            it[SalesTimeOverrideKeys.ANCHOR_EPOCH] = now - 100
        }

        val time = SalesTimeModule.provideSalesTimeProvider(dataStore).currentEpochSecond()

        // The two extra seconds in the range allow for time passing while the test runs.
        assertTrue("got $time", time in 1_100L..1_102L)
    }

    @Test
    fun overrideNeedsBothKeys() = runBlocking {
        dataStore.edit { it[SalesTimeOverrideKeys.TARGET_EPOCH] = 1_000L }
        val before = Instant.now().epochSecond

        val time = SalesTimeModule.provideSalesTimeProvider(dataStore).currentEpochSecond()

        // Without an anchor the override is ignored, so the time is at least the real clock
        // reading taken before the call.
        assertTrue("got $time", time >= before)
    }
}
