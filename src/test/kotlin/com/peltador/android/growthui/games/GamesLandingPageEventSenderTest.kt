/*
 * Checks the offer-selected events of the sender that GrowthUIGamesActivityModule provides, using
 * a GrowthUIAnalytics fake that appends each call to a list as a string. A selection made before
 * the sender is attached is sent only after attachToActivity has started the page view. A
 * selection made after attaching is sent straight away. The assertion therefore fixes the order of
 * the calls and the period label of each event.
 */
package com.peltador.android.growthui.games

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.games.di.GrowthUIGamesActivityModule
import com.peltador.android.growthui.landingpage.LandingPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The games landing page's offer events: held until the page view starts, the period named monthly or annual. */
@RunWith(RobolectricTestRunner::class)
class GamesLandingPageEventSenderTest {

    @Test
    fun offerEventsWaitForThePageAndNameTheirPeriod() {
        val sent = mutableListOf<String>()
        // initAnalytics records "page <type>". trackEvent records subject value, module name,
        // element name and data label, so each entry of sent shows those four fields.
        val analytics = object : GrowthUIAnalytics {
            override fun initAnalytics(context: Context, scope: LifecycleCoroutineScope, type: String, section: String) {
                sent += "page $type"
            }
            override fun trackEvent(subject: EventSubject, moduleName: String, moduleType: String, elementType: String?, elementName: String?, dataLabel: String?, moduleLocation: String, dataValue: String, moduleTag: String, map: Map<String, Any>?) {
                sent += "${subject.value} $moduleName $elementName $dataLabel"
            }
        }
        val sender = GrowthUIGamesActivityModule().providesPlayTabLandingPageAnalytics(analytics)
        val tab = ProductTab(ProductType.AllAccess, "All Access")
        // Offers differ only in their ISO-8601 period: P1M is expected as monthly and P1Y as
        // annual.
        fun offer(duration: String) = OfferDetails(null, SubscriptionPrice.FullPrice(SubscriptionPeriod(duration, 0), "$1"), "sku")

        // This event is sent before any activity is attached. In the expected list it comes after
        // the page entry, so the sender must hold it until attaching.
        sender.trackOfferSelected(offer("P1M"), tab)
        // get() creates the activity without running its lifecycle. Attaching it starts the page
        // view with the type PlayTab.
        sender.attachToActivity(Robolectric.buildActivity(LandingPageActivity::class.java).get())
        sender.trackOfferSelected(offer("P1Y"), tab)

        // Trace: "page PlayTab" comes from the attach, then the held P1M event, then the P1Y
        // event. "aa" is the element name sent for the All Access tab used here.
        assertEquals(listOf("page PlayTab", "interaction PlayTab aa monthly", "interaction PlayTab aa annual"), sent)
    }
}
