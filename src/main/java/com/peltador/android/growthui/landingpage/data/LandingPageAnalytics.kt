/*
 * Declares the events a page's analytics receives. LandingPageActivity picks an implementation by
 * page config, attaches it in onCreate, and the landing page calls the rest.
 */
package com.peltador.android.growthui.landingpage.data

import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.landingpage.LandingPageActivity

/** The analytics events of a landing page. */
interface LandingPageAnalytics {
    /**
     * Called in onCreate before the content is set.
     */
    fun attachToActivity(activity: LandingPageActivity)

    fun trackVisibility(isNewPrimarySubscriber: Boolean)

    fun trackHeaderClick(header: Header, tab: ProductTab)

    fun trackOfferSelected(offer: OfferDetails, tab: ProductTab)

    fun trackTabSelected(tab: ProductTab)

    fun trackTabViewed(tab: ProductTab)

    /**
     * Sent only when the user closes without a purchase.
     */
    fun trackClose()
}
