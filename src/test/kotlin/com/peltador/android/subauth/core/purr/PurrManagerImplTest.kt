package com.peltador.android.subauth.core.purr

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33: a privacy choice made on the device is part of the next privacy configuration. */
@RunWith(RobolectricTestRunner::class)
class PurrManagerImplTest {
    @Test
    fun aNewerChoiceReplacesTheEarlierOneAndNoDirectiveIsGiven() = runBlocking {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("purr", 0)
        val manager = PurrManagerImpl(PurrStoreImpl(), prefs)

        manager.setPreference(PurrPrivacyPreferenceName.CCPA, PurrPrivacyPreferenceValue.OPT_IN)
        manager.setPreference(PurrPrivacyPreferenceName.CCPA, PurrPrivacyPreferenceValue.OPT_OUT)

        val configuration = manager.fetchPrivacyConfiguration()!!
        assertTrue(configuration.directives.isEmpty())
        assertEquals(listOf(PurrPrivacyPreferenceValue.OPT_OUT), configuration.preferences.map { it.value })
    }
}
