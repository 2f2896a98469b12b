package com.peltador.games.integrations.analytics.base.events.pagelifecycle

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.et2.models.ET2PageMeta

/**
 * An event that represents a traversal to a new page.
 */
abstract class AbstractPageViewEvent(val pageMeta: ET2PageMeta, action: EventAction) :
  AnalyticsEvent
