/*
 * Adapts an RxJava observer into an event sink that passes each sent event to onNext.
 */
@file:JvmName("AnalyticsEventKt")

package com.peltador.games.integrations.analytics.base

import io.reactivex.Observer

fun Observer<in AnalyticsEvent>.toAnalyticsEventSink() = object : AnalyticsEventSink {
  override fun send(event: AnalyticsEvent) = onNext(event)
}
