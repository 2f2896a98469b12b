/*
 * Forwards app performance data to ET2 as an app_performance event, sent through the proxy with a
 * new PageContext.
 */
package com.peltador.games.integrations.performance

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.performancetrackerclient.provider.EventTrackerDataConsumer
import com.peltador.games.integrations.et2.client.ET2Proxy

class ET2ClientImpl(private val proxy: ET2Proxy) : EventTrackerDataConsumer.ET2Client {
    override fun sendAppPerformance(data: LinkedHashMap<String, Any?>) {
        // Null-valued entries are dropped so the map's values can be non-null, and insertion order
        // is kept; for example {a=1, b=null} is sent as {a=1}.
        val finalData = data.toList().filter { it.second != null }.associate { it.first to it.second!! }
        proxy.trackEvent(
            pageContext = PageContext(),
            subject = EventSubject.AppPerformance("app_performance"),
            data = finalData,
        )
    }
}
