package com.peltador.games.integrations.iterate

import androidx.test.core.app.ApplicationProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.games.data.library.repositories.iterate.IterateMigrationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IterateInitializerTest {

    @Test
    fun startResetsIterateOncePerDataVersion() {
        var resets = 0
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IterateSurveyReporter::class.java)) { _, method, _ ->
            if (method.name == "resetIterateRepository") resets++
            null
        } as IterateSurveyReporter
        val migration = IterateMigrationRepository(AppPreferences(ApplicationProvider.getApplicationContext()))

        IterateInitializer(reporter, migration).start()
        IterateInitializer(reporter, migration).start()

        assertEquals(1, resets)
    }
}
