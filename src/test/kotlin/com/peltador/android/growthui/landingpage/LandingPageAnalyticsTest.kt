/*
 * Launches the games landing page under the app's release application and its Hilt graph. The test
 * checks that exactly one GamesV2 page view reaches the event tracker client. The client comes
 * from the app's ET2EntryPoint and the intent from the app's launch helper. The page view may not
 * exist right after launch, so the test polls the client's page flow while idling the main looper.
 */
package com.peltador.android.growthui.landingpage

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2EntryPoint
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Under the app's own application: the games landing page opens its page view on the app's event tracker. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class LandingPageAnalyticsTest {

    @Test
    fun theGamesLandingPageSendsItsPageView() {
        // The application is created lazily, so this ANDROID_ID is in place before the application
        // first reads settings.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The client comes from the app's own graph, so it is the one the launched page reports
        // to.
        val client = EntryPointAccessors.fromApplication(app, ET2EntryPoint::class.java).et2SimpleScope().client
        val intent = ProductLandingActivityLaunchHelper().createIntent(app)

        ActivityScenario.launch<LandingPageActivity>(intent).use {
            var assets = emptyList<Map<String, Any?>>()
            // Polls for up to five seconds of wall time, and each round advances the main looper's
            // clock by 100 ms.
            val deadline = System.currentTimeMillis() + 5_000
            while (assets.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Page entries of other types are filtered out, so only GamesV2 views are counted.
                assets = client.pageFlow.value.map { it.eventAsset.data.toMap() }.filter { it["type"] == DataConfigId.GamesV2.name }
            }
            // Exactly one entry is allowed: a duplicate page view, or a wrong section, fails the
            // test.
            assertEquals(listOf(mapOf("type" to "GamesV2", "section" to "GamesV2 page")), assets)
        }
    }
}
