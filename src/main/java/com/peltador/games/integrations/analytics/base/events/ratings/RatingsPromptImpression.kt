/*
 * Final event class holding page metadata and a prompt detail string for a ratings prompt
 * impression.
 */
package com.peltador.games.integrations.analytics.base.events.ratings

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class RatingsPromptImpression(val pageMeta: ET2PageMeta,
                              val promptDetail: String): AnalyticsEvent
