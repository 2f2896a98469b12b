package com.peltador.analytics.base

interface AnalyticsEvent {
  /**
   * Every event must carry an action; processors read it to decide how to handle the event.
   */
  val action: EventAction
}
