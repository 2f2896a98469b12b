/*
 * Reports a click on the specific-bonus-puzzle CTA as an INTERACTION Et2Event of type CLICK with
 * region congrats. The modal, origin and button label map to name, elementName and elementLabel;
 * the bonus puzzle ID is required and becomes the context.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class VictoryBonusPromoCTAInteraction(
        override val pageMeta: ET2PageMeta,
        private val modal: String?,
        private val origin: String?,
        private val buttonLabel: String?,
        private val bonusPuzzleId: String
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = EventAction.INTERACTION.value,
            et2EventData = Et2EventData(
                    name = modal.orEmpty(),
                    elementName = origin,
                    label = "specific-bonus-puzzle-cta",
                    elementLabel = buttonLabel,
                    type = EventAction.CLICK.value,
                    context = bonusPuzzleId,
                    region = "congrats"
            )
    )
}
