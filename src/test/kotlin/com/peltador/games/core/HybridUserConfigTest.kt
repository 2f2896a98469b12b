/*
 * Starts the release application lazily after seeding an Android ID. It then waits up to ten
 * seconds for the first non-null value of the hybrid manager's user-config flow. With nobody
 * logged in, that value must be the config with all three flags false and the other three fields
 * null.
 */
package com.peltador.games.core

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The application publishes the hybrid games' user config at start, for a logged-out user too. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class HybridUserConfigTest {

    @Test
    fun aLoggedOutUserGetsAnUnpaidConfigWithoutEntitlements() {
        // The ID is set before the application is first requested, because LazyApplication defers
        // creating it until then.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // This request is what creates the application and so starts its publishing.
        ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()

        // filterNotNull skips any null emission; withTimeout turns a missing value into a failure
        // instead of a hang.
        val config = runBlocking { withTimeout(10_000) { GamesHybridManager.userConfigFlow.filterNotNull().first() } }

        assertEquals(GamesHybridUserConfig(false, false, false, null, null, null), config)
    }
}
