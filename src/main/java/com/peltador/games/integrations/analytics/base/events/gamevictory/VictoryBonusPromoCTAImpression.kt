/*
 * Reports that the specific-bonus-puzzle CTA was shown in the congrats modal, as an IMPRESSION
 * Et2Event that passes no element name or type.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class VictoryBonusPromoCTAImpression(
        override val pageMeta: ET2PageMeta,
        private val bonusLabel: String?,
        private val puzzleId: String
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = EventAction.IMPRESSION.value,
            et2EventData = Et2EventData(
                    name = "congrats-modal",
                    label = "specific-bonus-puzzle-cta",
                    region = bonusLabel,
                    context = puzzleId
            )
    )
}
