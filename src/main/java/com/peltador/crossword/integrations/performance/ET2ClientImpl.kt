/*
 * Forwards app performance metadata to the event tracker as an app_performance event with a fresh
 * page context.
 */
package com.peltador.crossword.integrations.performance

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.performancetrackerclient.provider.EventTrackerDataConsumer
import com.peltador.crossword.integrations.et2.client.ET2Proxy

internal class ET2ClientImpl(private val et2: ET2Proxy) : EventTrackerDataConsumer.ET2Client {

  override fun sendAppPerformance(metadata: LinkedHashMap<String, Any?>) {
    // Drops entries whose value is null, so {a=1, b=null} is sent as {a=1}; the key order is kept.
    val filteredMap = metadata.mapNotNull { (key, value) ->
      value?.let { key to it }
    }.toMap()

    et2.trackEventJson(EventSubject.AppPerformance("app_performance"), filteredMap, PageContext ())
  }
}
