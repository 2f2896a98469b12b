/*
 * Checks that the post-login analytics from GrowthUIActivityModule start a single page view for
 * the activity passed to trackActivity. A GrowthUIAnalytics fake records the context with
 * "type/section", and its trackEvent does nothing.
 */
package com.peltador.android.growthui.postauth

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.di.GrowthUIActivityModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The post-login offer page starts its page view under its own page name. */
@RunWith(RobolectricTestRunner::class)
class PostAuthAnalyticsTest {

    @Test
    fun thePostLoginPageStartsItsPageView() {
        // The context is recorded as well, so the assertion also checks that the page view is tied
        // to the given activity.
        val started = mutableListOf<Pair<Context, String>>()
        val analytics = object : GrowthUIAnalytics {
            override fun initAnalytics(context: Context, scope: LifecycleCoroutineScope, type: String, section: String) {
                started += context to "$type/$section"
            }
            override fun trackEvent(subject: EventSubject, moduleName: String, moduleType: String, elementType: String?, elementName: String?, dataLabel: String?, moduleLocation: String, dataValue: String, moduleTag: String, map: Map<String, Any>?) {}
        }
        // get() creates the activity without running its lifecycle. The analytics only need it as
        // a context.
        val activity = Robolectric.buildActivity(PostAuthActivity::class.java).get()

        GrowthUIActivityModule().providesGamesV2PostLoginAnalytics(analytics).trackActivity(activity)

        // A single start with type "post login" and section "post login page".
        assertEquals(listOf<Pair<Context, String>>(activity to "post login/post login page"), started)
    }
}
