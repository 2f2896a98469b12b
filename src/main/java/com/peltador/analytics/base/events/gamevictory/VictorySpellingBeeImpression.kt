/*
 * Describes the Spelling Bee next-game prompt being shown after a win. Construction goes through
 * the two factories, which set the reported region to the game page or the mini page. The target
 * and game name are fixed fields copied into each Et2Event.
 */
package com.peltador.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class VictorySpellingBeeImpression private  constructor(
    override val pageMeta: PageMeta?,
    private val region: String,
): AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.IMPRESSION
    private val target = "next-game"
    private val gameName = "spelling-bee"

    
    override val et2Event: Et2Event
        get() {
        // Built anew on each read, with the IMPRESSION action as the subject; no puzzle id is
        // reported.
        return Et2Event(
            subject = action.getActionType(),
            Et2EventData(
                elementName = target,
                moduleRegion = region,
                gameName = gameName,
            )
        )
    }

    companion object {
        fun createForGamePage(pageMeta: PageMeta?): VictorySpellingBeeImpression {
            return VictorySpellingBeeImpression(pageMeta, "game-page")
        }

        fun createForMiniPage(pageMeta: PageMeta?): VictorySpellingBeeImpression {
            return VictorySpellingBeeImpression(pageMeta, "mini-page")
        }
    }
}
