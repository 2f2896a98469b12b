/*
 * Turns page metadata into page exit and page view analytics events and sends them through the
 * implementer's sink. Implementers supply only eventSink and inherit both reporting methods.
 */
package com.peltador.crossword.integrations.et2.page

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.pagelifecycle.PageExit
import com.peltador.analytics.base.events.pagelifecycle.PageSoftView
import com.peltador.analytics.base.events.pagelifecycle.PageView
import com.peltador.crossword.integrations.et2.models.ET2PageMeta

interface PageReporter {

    val eventSink: AnalyticsEventSink

    fun reportExit(pageMeta: ET2PageMeta) {
        eventSink.send(PageExit.create(pageMeta))
    }

    fun reportView(pageMeta: ET2PageMeta, softView: Boolean) {
        // The caller's softView flag alone picks PageSoftView over PageView.
        val viewEvent = if (softView) {
            PageSoftView.create(pageMeta)
        } else {
            PageView.create(pageMeta)
        }
        eventSink.send(viewEvent)
    }
}
