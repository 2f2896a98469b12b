/*
 * Checks that the Connections, Wordle and Strands archive repositories share one preferences file
 * yet each keeps its own selected month, and that a game with nothing stored reads as the current
 * month.
 */
package com.peltador.games.data.library.repositories.archive

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchiveSelectedDateRepository
import java.io.File
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArchiveSelectedDateRepositoriesTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * DataStore runs in this scope; SupervisorJob keeps one failed child from cancelling the
     * others, and tearDown cancels the scope so its coroutines stop after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun eachGameKeepsItsOwnMonthInTheSharedStore() = runBlocking {
        // All three repositories get the same DataStore instance, so their keys must not overlap.
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "user.preferences_pb") }
        val connections = ConnectionsArchiveSelectedDateRepository(dataStore)
        val wordle = WordleArchiveSelectedDateRepository(dataStore)
        val strands = StrandsArchiveSelectedDateRepository(dataStore)

        connections.setSelectedDate(YearMonth.of(2023, 5))
        wordle.setSelectedDate(YearMonth.of(2022, 1))

        assertEquals(YearMonth.of(2023, 5), connections.getSelectedDate().first())
        assertEquals(YearMonth.of(2022, 1), wordle.getSelectedDate().first())
        // Strands was never set, so it falls back to the current month.
        assertEquals(YearMonth.now(), strands.getSelectedDate().first())
    }
}
