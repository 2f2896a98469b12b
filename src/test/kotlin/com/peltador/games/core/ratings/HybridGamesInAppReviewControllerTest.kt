/*
 * Checks how HybridGamesInAppReviewController and RatingsManager handle shared results. The
 * controller reacts to the companion's shareEvents only between attach and detach, which the first
 * test measures by counting isRated calls. The second test calls requestRating directly for an app
 * already marked rated, and expects NotRated back with no analytics event sent.
 */
package com.peltador.games.core.ratings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HybridGamesInAppReviewControllerTest {

    @Test
    fun aSharedResultAsksForAReviewOnlyWhileAttached() {
        // Counts isRated calls, which show that a share event reached the ratings manager.
        var asked = 0
        val ratedState = object : RatingsDialogState {
            override fun isRated(): Boolean {
                asked++
                return true
            }

            override fun setRated(isRated: Boolean) {}
        }
        val sink = object : AnalyticsEventSink {
            override fun send(event: AnalyticsEvent) {}
        }
        val controller = HybridGamesInAppReviewController(
            RatingsManager(ApplicationProvider.getApplicationContext(), ratedState, sink)
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        controller.attach(activity)
        // shareEvents lives on the companion, so every controller shares it. tryEmit does not
        // suspend, and idling the main looper lets the attached controller handle the value.
        HybridGamesInAppReviewController.shareEvents.tryEmit(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asked)

        // After detach, the same emission must leave the count at one.
        controller.detach()
        HybridGamesInAppReviewController.shareEvents.tryEmit(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asked)
    }

    @Test
    fun anAlreadyRatedAppIsNotPromptedAgain() {
        val sent = mutableListOf<AnalyticsEvent>()
        val ratedState = object : RatingsDialogState {
            override fun isRated() = true
            override fun setRated(isRated: Boolean) {}
        }
        val sink = object : AnalyticsEventSink {
            override fun send(event: AnalyticsEvent) {
                sent += event
            }
        }
        val manager = RatingsManager(ApplicationProvider.getApplicationContext(), ratedState, sink)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var state: RatingsState? = null

        // The callback stores the resulting state; the page meta is empty.
        manager.requestRating(activity, com.peltador.games.integrations.et2.models.ET2PageMeta.empty()) { state = it }

        // The rated app gets NotRated back, and nothing reaches the sink.
        assertEquals(RatingsState.NotRated, state)
        assertEquals(emptyList<AnalyticsEvent>(), sent)
    }
}
