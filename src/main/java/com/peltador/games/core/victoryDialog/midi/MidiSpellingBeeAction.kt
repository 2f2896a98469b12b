/*
 * Reports the Spelling Bee call to action with a midi-page source and a softpaywall context, then
 * launches the game in the hybrid host activity. The victory screen's activity is not finished.
 */
package com.peltador.games.core.victoryDialog.midi

import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeCTAInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class MidiSpellingBeeAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        field.analyticsEventObserver.send(
            VictorySpellingBeeCTAInteraction(
                ET2PageMeta.fromFragmentWithSource(field, MidiVictoryFragment.VICTORY_SOURCE, null),
                "midi-page",
                "softpaywall",
            ),
        )
        GamesHybridHostActivity.launchGame(field.requireContext(), SupportedHybridGame.SPELLING_BEE)
    }
}
