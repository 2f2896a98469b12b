/*
 * Routes growth UI events to an ET2 scope and, for page views, exposes landing page tests through
 * AbraManager. a and c share trackEvent and differ only in the event subject, Impression or
 * Interaction. b does its work in a coroutine on the activity's lifecycle scope, so that work is
 * cancelled along with the activity.
 */
package com.peltador.crosswordlib.landingpage.adapters

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.crossword.integrations.abra.configs.GrowthUILandingPageTestSpec
import com.peltador.crossword.integrations.abra.configs.LandingPageFreeTrialTestSpec
import kotlinx.coroutines.launch

/**
 * Adapter class to handle growth ui analytics
 */
class GrowthUIAnalyticsAdapter(
    private val et2Scope: ET2SimpleScope,
    private val abraManager: AbraManager
) : GrowthUIAnalytics {
    override fun a(eventName: String, eventLabel: String, eventContext: String) {
        trackEvent(EventSubject.Impression(), eventName, eventLabel)
    }

    /**
     * Inside the coroutine, the asset holding type and section goes to i and then to e. Both tests
     * are then exposed with the same pageContext, and if c() or h() yields null, no test is
     * exposed.
     */
    override fun b(activity: ComponentActivity, lifecycleCoroutineScope: LifecycleCoroutineScope, type: String, section: String) {
        activity.lifecycleScope.launch {
            val eventAsset = EventAsset(
                Mappable(
                    "type" to type,
                    "section" to section
                )
            )
            et2Scope.i(eventAsset, coroutineScope = this)
            et2Scope.e(eventAsset)

            et2Scope.c()?.h()?.let { pageContext ->
                abraManager.exposeTest(GrowthUILandingPageTestSpec.testName, mapOf("pageContext" to pageContext))
                abraManager.exposeTest(LandingPageFreeTrialTestSpec.testName, mapOf("pageContext" to pageContext))
            }
        }
    }

    override fun c(
        eventName: String,
        eventLabel: String,
        elementName: String,
        elementLabel: String,
        dataType: String
    ) {
        trackEvent(EventSubject.Interaction(), eventName, eventLabel)
    }

    /**
     * Wraps the name and label in an EventModule and passes it, with the subject, to the scope's
     * a.
     */
    private fun trackEvent(eventSubject: EventSubject, eventName: String, eventLabel: String) {
        et2Scope.a(eventSubject, EventModule(eventName, eventLabel))
    }
}
