/*
 * Checks IterateInitializer.start. With a migration repository it resets the survey reporter's
 * Iterate repository once per data version, and it always starts the Iterate SDK. The reporter is
 * a reflection proxy that only counts reset calls.
 */
package com.peltador.games.integrations.iterate

import androidx.test.core.app.ApplicationProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.games.data.library.repositories.iterate.IterateMigrationRepository
import com.seldalio.iterate.Iterate
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IterateInitializerTest {

    private var resets = 0
    /**
     * A dynamic proxy for the reporter interface: calls to resetIterateRepository increment
     * resets, and every call returns null.
     */
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IterateSurveyReporter::class.java)) { _, method, _ ->
        if (method.name == "resetIterateRepository") resets++
        null
    } as IterateSurveyReporter

    @Test
    fun startResetsIterateOncePerDataVersion() {
        // A single repository over real AppPreferences is shared by both initializers, so the
        // second start sees what the first one recorded.
        val migration = IterateMigrationRepository(AppPreferences(ApplicationProvider.getApplicationContext()))

        IterateInitializer(ApplicationProvider.getApplicationContext(), reporter, migration).start()
        IterateInitializer(ApplicationProvider.getApplicationContext(), reporter, migration).start()

        // The first start resets and the second does not, so the count is 1.
        assertEquals(1, resets)
    }

    @Test
    fun startStartsTheIterateSdk() {
        // Cleared first, so that a non-null repository afterwards can only come from this start.
        Iterate.repository = null

        IterateInitializer(ApplicationProvider.getApplicationContext(), reporter, null).start()

        assertNotNull(Iterate.repository)
    }
}
