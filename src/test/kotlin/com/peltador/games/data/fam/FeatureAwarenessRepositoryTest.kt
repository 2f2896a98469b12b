/*
 * Builds a FeatureAwarenessRepository on a real preferences DataStore file in a temporary
 * directory and checks the last-shown times it keeps for each dynamic feature awareness message.
 */
package com.peltador.games.data.fam

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.peltador.games.data.library.repositories.fam.FeatureAwarenessRepository
import java.io.File
import java.nio.file.Files
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureAwarenessRepositoryTest {

    /**
     * Each test instance gets its own temporary directory, so no stored times carry over from
     * other tests.
     */
    private val dir: File = Files.createTempDirectory("fam").toFile()

    private val repository = FeatureAwarenessRepository(
        PreferenceDataStoreFactory.create(produceFile = { File(dir, "fam.preferences_pb") }),
        Json,
        Dispatchers.Unconfined,
    )

    @Test
    fun eachDynamicFamKeepsItsLastShowTimeAndALaterShowReplacesIt() = runBlocking {
        repository.setDynamicFamLastShown("fall-harvest", Instant.ofEpochMilli(1_000))
        repository.setDynamicFamLastShown("duolingo", Instant.ofEpochMilli(2_000))
        // Writing the same key again replaces 1 000 ms with 3 000 ms, and the other key is left as
        // it was.
        repository.setDynamicFamLastShown("fall-harvest", Instant.ofEpochMilli(3_000))

        assertEquals(
            mapOf("fall-harvest" to Instant.ofEpochMilli(3_000), "duolingo" to Instant.ofEpochMilli(2_000)),
            repository.getDynamicFamLastShown(),
        )
    }
}
