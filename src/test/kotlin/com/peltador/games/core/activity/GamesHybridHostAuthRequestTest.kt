/*
 * Launches the hybrid host on the wordle deep link, has its authEventPublisher emit a subscription
 * or login request from the activity's lifecycleScope, and checks how the host answers. Each test
 * idles the main looper once so the host starts, then launches the emit, and idles again so the
 * coroutine and the host's handling run. Only then is the started activity or the latest toast
 * inspected.
 */
package com.peltador.games.core.activity

import com.peltador.games.connectDevice
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.games.core.ReleaseAppCrosswordApplication
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The host answers its game's login and subscribe requests (showRegiOffer / showSubscribeOffer). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class GamesHybridHostAuthRequestTest {

    /**
     * Runs before each test, so both start with the same ANDROID_ID.
     */
    @Before
    fun deviceId() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /**
     * setClass pins the view intent to the host, so the nytxwd scheme never has to be resolved.
     */
    private fun launchWordle(): ActivityScenario<GamesHybridHostActivity> =
        ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://games/wordle"))
            .setClass(ApplicationProvider.getApplicationContext(), GamesHybridHostActivity::class.java))

    @Test
    fun subscribeRequestOfAnUnentitledUserOpensTheAllAccessLandingPage() {
        launchWordle().use { scenario ->
            ShadowLooper.idleMainLooper()
            // The emit is suspending, so it is launched in the activity's lifecycleScope; it only
            // runs when the looper is idled on the next line.
            scenario.onActivity { it.lifecycleScope.launch { it.authEventPublisher.emitSubscription() } }
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val paywall = shadowOf(activity).nextStartedActivityForResult.intent
                assertEquals(LandingPageActivity::class.java.name, paywall.component?.className)
                assertEquals(DataConfigId.AllAccess, paywall.getSerializableExtra(LandingPageActivity.CONFIG_ID))
            }
        }
    }

    @Test
    fun loginRequestOfflineAsksToCheckTheNetwork() {
        // Called before launch so the host already sees no internet when the login request
        // arrives.
        connectDevice(internet = false)
        launchWordle().use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { it.lifecycleScope.launch { it.authEventPublisher.emitLogin() } }
            ShadowLooper.idleMainLooper()
            // ShadowToast keeps the latest toast shown, so its text is read without going through
            // the activity.
            assertEquals("Please check your network connection", ShadowToast.getTextOfLatestToast())
        }
    }
}
