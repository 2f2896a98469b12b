package com.peltador.android.growthui.landingpage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.games.AppStart
import com.peltador.games.core.activity.DuolingoLandingPageActivityLaunchHelper
import com.peltador.games.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Under the app's own application: the subscribe and Duolingo routes of the home's
 * navigation reach MainActivity through their deep links, and the landing pages show the products
 * of the fallbacks the app ships (the store stand-in knows none of their SKUs).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class LandingPageRoutesTest {

    private fun app(): Context {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        return ApplicationProvider.getApplicationContext()
    }

    /**
     * Navigates MainActivity to [route], hands the deep link it opens back to MainActivity and
     * returns the activity that MainActivity then starts (waiting up to [waitMillis]), if any.
     */
    private fun followRoute(route: String, expectedLink: String, waitMillis: Long): Intent? {
        val app = app()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(controller.get().application)
            while (started.nextStartedActivity != null) Unit
            controller.get().navController!!.navigate(route)
            val link = started.nextStartedActivity
            assertEquals(expectedLink, link.dataString)
            assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
            controller.newIntent(link)
            val deadline = System.currentTimeMillis() + waitMillis
            shadowOf(Looper.getMainLooper()).idle()
            var next = started.nextStartedActivity
            while (next == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                next = started.nextStartedActivity
            }
            return next
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The texts that [intent]'s landing page shows once its config has loaded. */
    private fun pageText(intent: Intent, expected: String): List<String> =
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            var text = emptyList<String>()
            val deadline = System.currentTimeMillis() + 10_000
            while (expected !in text && System.currentTimeMillis() < deadline) {
                // Lets the page load its config and run its frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity {
                    // Drawing the window lays out what is pending (the pager's pages), as AppStart does.
                    val window = it.window.decorView
                    window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
                    text = AppStart.screenText(window)
                }
                Thread.sleep(20)
            }
            text
        }

    @Test
    fun theSubscribeRouteOpensTheGamesPageWithItsShippedProducts() {
        val page = followRoute("product_landing", "nytxwd://subscribe", 5_000)!!

        assertEquals(LandingPageActivity::class.java.name, page.component!!.className)
        assertEquals(DataConfigId.GamesV2, page.getSerializableExtra(LandingPageActivity.CONFIG_ID))
        val text = pageText(page, "The full puzzle archive")
        // The games tab's header and value props; the store stand-in has no offer for its SKUs.
        assertTrue(text.toString(), text.containsAll(listOf("Play every game, every day.", "The full puzzle archive", "Growthui cannot connect")))
    }

    @Test
    fun theDuolingoRouteOpensNothingOutsideItsWindowAndItsPageShowsThePartnerProduct() {
        // No Statsig server: the messaging window config is empty, so the window is closed.
        assertNull(followRoute("duolingo_landing_page", "nytxwd://duolingo-lp", 0))

        val page = DuolingoLandingPageActivityLaunchHelper().createIntent(app())
        val text = pageText(page, "Play every game, every day.")
        assertTrue(text.toString(), text.containsAll(listOf("A partner offer", "Play every game, every day.")))
    }
}
