package com.peltador.android.growthui.landingpage.allaccess

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.games.AppStart
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The All Access landing page, which a hybrid game's subscribe request opens
 * (GamesHybridHostActivity.showSubscribeOffer): it has a repository now (it had none, and the page
 * crashed), and shows the All Access product of the fallback the app ships; the store stand-in
 * knows none of its SKUs, so the offers show the connection error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class AllAccessLandingPageTest {

    @Test
    fun theSubscribeRequestsPageShowsTheAllAccessProduct() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Context>()
        val intent = ProductLandingActivityLaunchHelper().createIntent(app, DataConfigId.AllAccess)
        assertEquals(LandingPageActivity::class.java.name, intent.component!!.className)

        ActivityScenario.launch<Activity>(intent).use { scenario ->
            var text = emptyList<String>()
            val expected = "Games and everything else we make."
            val deadline = System.currentTimeMillis() + 10_000
            while ((expected !in text || "Growthui cannot connect" !in text) && System.currentTimeMillis() < deadline) {
                // Lets the page load its config and the store's answer, and run its frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity {
                    val window = it.window.decorView
                    window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
                    text = AppStart.screenText(window)
                }
                Thread.sleep(20)
            }
            assertTrue(text.toString(), text.containsAll(listOf(expected, "Subscribe to All Access. Cancel anytime.", "Growthui cannot connect")))
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
    }
}
