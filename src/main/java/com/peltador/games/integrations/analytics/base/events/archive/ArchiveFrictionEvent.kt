/*
 * Analytics event carrying a generic PageMeta rather than an ET2PageMeta, and nothing else.
 */
package com.peltador.games.integrations.analytics.base.events.archive

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.PageMeta

class ArchiveFrictionEvent(val pageMeta: PageMeta) : AnalyticsEvent
