/*
 * Turns each landing-page action into one analytics event. Each public method chooses an
 * impression or interaction subject, an element name and a data label. Send then hands these to
 * GrowthUIAnalytics, using the page id as module name, location and tag.
 */
package com.peltador.android.growthui.common.analytics

import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics

/** The landing pages' events, each sent on the page [pageId] names. */
class PageEventTracker(private val analytics: GrowthUIAnalytics) {

    fun viewSubscriptionPageForExistingPrimaryAccount(pageId: String) =
        send(EventSubject.Impression(), pageId, "existing primary account", "view subscription page")

    fun segmentLandingEventAction(pageId: String, eventCategory: String?, eventDetail: String?) =
        send(EventSubject.Interaction(), pageId, eventCategory, eventDetail)

    fun liveLandingViewTab(pageId: String, tabName: String) =
        send(EventSubject.Impression(), pageId, "$tabName tab", "view tab")

    fun liveLandingClickTab(pageId: String, tabName: String) =
        send(EventSubject.Interaction(), pageId, "$tabName tab", "click tab")

    fun clickToClose(pageId: String) = send(EventSubject.Interaction(), pageId, "close", "click to close")

    fun impression(page: String, pageName: String) = send(EventSubject.Impression(), page, pageName, "view page")

    fun click(page: String, elementTitle: String) = send(EventSubject.Interaction(), page, elementTitle, "click")

    /**
     * Sends the same event as clickToClose; only the parameter name differs.
     */
    fun close(page: String) = clickToClose(page)

    /**
     * The element name is also sent as the data value, with null becoming an empty string; the
     * module type is always landing page.
     */
    private fun send(subject: EventSubject, pageId: String, elementName: String?, dataLabel: String?) =
        analytics.trackEvent(
            subject,
            moduleName = pageId,
            moduleType = "landing page",
            elementName = elementName,
            dataLabel = dataLabel,
            moduleLocation = pageId,
            dataValue = elementName.orEmpty(),
            moduleTag = pageId,
        )
}
