/*
 * Analytics event holding only an ET2PageMeta; it adds no other data.
 */
package com.peltador.games.integrations.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class Login(val pageMeta: ET2PageMeta) : AnalyticsEvent
