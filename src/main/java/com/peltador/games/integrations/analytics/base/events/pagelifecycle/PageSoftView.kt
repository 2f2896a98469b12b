package com.peltador.games.integrations.analytics.base.events.pagelifecycle

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.et2.models.ET2PageMeta

/**
 * An [AnalyticsEvent] that represents a user visiting some nested UI
 * state within a screen.
 */
class PageSoftView(meta: ET2PageMeta, action: EventAction) :
  AbstractPageViewEvent(meta, action)
