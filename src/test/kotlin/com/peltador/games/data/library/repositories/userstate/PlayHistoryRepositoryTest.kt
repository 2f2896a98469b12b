/*
 * Tests how PlayHistoryRepository classifies a visit, using the last play time stored in a
 * Preferences DataStore and the current date it receives as a flow. Each step builds a fresh
 * repository over the same DataStore, so the stored time is the only state carried between steps.
 * flowOf supplies either today or tomorrow as the current date.
 */
package com.peltador.games.data.library.repositories.userstate

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayHistoryRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy, so the DataStore is created inside the test after the TemporaryFolder rule has made
     * its folder.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "user.preferences_pb") }
    }

    /**
     * Cancels the scope the DataStore runs in, so its coroutines stop after each test.
     */
    @After
    fun tearDown() = scope.cancel()

    @Test
    fun visitIsFirstEverThenReturnOfDayThenFirstOfNextDay() = runBlocking {
        val today = LocalDate.now()
        assertEquals(Visit.FirstVisitEver, PlayHistoryRepository(dataStore, flowOf(today)).visitFlow.first())

        // Records a play, so the next repository sees a last play time of today.
        PlayHistoryRepository(dataStore, flowOf(today)).setLastPlayTime()

        assertEquals(Visit.ReturnVisitOfDay, PlayHistoryRepository(dataStore, flowOf(today)).visitFlow.first())
        // The same stored time, read with tomorrow's date, counts as the first visit of that day.
        assertEquals(Visit.FirstVisitOfDay, PlayHistoryRepository(dataStore, flowOf(today.plusDays(1))).visitFlow.first())
    }
}
