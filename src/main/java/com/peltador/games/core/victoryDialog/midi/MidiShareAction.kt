/*
 * Sends a share interaction event. It then builds the Midi share message from the formatted date,
 * the puzzleTitle argument and the share URL string, and hands it to the share helper.
 */
package com.peltador.games.core.victoryDialog.midi

import com.peltador.crossword.R
import com.peltador.games.core.victoryDialog.formatDate
import com.peltador.games.core.victoryDialog.shareText
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryShareInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class MidiShareAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        val analyticsEvent =
            VictoryShareInteraction(
                ET2PageMeta.fromFragmentWithSource(field, MidiVictoryFragment.VICTORY_SOURCE, null),
                field.shareLabel,
                "midi-page",
            )
        field.analyticsEventObserver.send(analyticsEvent)

        val shareDate = formatDate(field.dateString, "M/d/yyyy")
        // formatDate may return null; the share is then skipped, although the analytics event has
        // already been sent.
        shareDate?.let {
            val shareMessage =
                field.getString(
                    R.string.solve_share_midi_format,
                    it,
                    field.puzzleTitle,
                    field.getString(R.string.solve_share_url),
                )
            shareText(field.requireContext(), shareMessage)
        }
    }
}
