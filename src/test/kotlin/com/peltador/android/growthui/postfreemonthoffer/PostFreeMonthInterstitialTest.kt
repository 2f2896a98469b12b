package com.peltador.android.growthui.postfreemonthoffer

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2EntryPoint
import com.peltador.games.AppStart
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Under the app's own application: the post free month interstitial shows the offer texts
 * of the fallback the app ships after its delay; the store stand-in knows no offer, so the page
 * offers a retry instead of a purchase. Its event sender opens the page view on the app's tracker.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class PostFreeMonthInterstitialTest {

    @Test
    fun theInterstitialShowsTheShippedOfferAndARetryWithoutAStoreOfferAndOpensItsPageView() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(app, PostFreeMonthInterstitialActivity::class.java)
        ActivityScenario.launch<PostFreeMonthInterstitialActivity>(intent).use { scenario ->
            var text = emptyList<String>()
            scenario.onActivity { text = AppStart.screenText(it.window.decorView) }
            assertTrue(text.toString(), "Keep your access" !in text)
            // The offer shows two seconds after the activity starts.
            val deadline = System.currentTimeMillis() + 10_000
            while ("Try again" !in text && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                scenario.onActivity { text = AppStart.screenText(it.window.decorView) }
                Thread.sleep(20)
            }
            assertTrue(text.toString(), text.containsAll(listOf("Keep your access", "Cancel anytime.", "Try again")))
            val client = EntryPointAccessors.fromApplication(app, ET2EntryPoint::class.java).et2SimpleScope().client
            assertEquals(
                listOf(mapOf("type" to "post free month module", "section" to "post free month module page")),
                client.pageFlow.value.map { it.eventAsset.data.toMap() },
            )
        }
    }
}
