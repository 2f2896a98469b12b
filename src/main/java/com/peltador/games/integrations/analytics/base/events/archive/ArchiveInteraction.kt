/*
 * Analytics event pairing a generic PageMeta with action and label strings that are stored exactly
 * as passed.
 */
package com.peltador.games.integrations.analytics.base.events.archive

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.PageMeta

class ArchiveInteraction(val pageMeta: PageMeta, val action: String, val label: String) : AnalyticsEvent
