/*
 * Holds page metadata and a prompt detail string for a ratings prompt submit event; open to
 * subclasses.
 */
package com.peltador.games.integrations.analytics.base.events.ratings

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

open class RatingsPromptSubmitInteraction(
  val pageMeta: ET2PageMeta,
  val promptDetail: String
) : AnalyticsEvent
