/*
 * Keep-playing tap on the sponsored collection: the click is reported only when the view model has
 * a sponsor id, but the activity is finished either way.
 */
package com.peltador.games.core.victoryDialog.midi

import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType

internal class MidiSponsorFinishAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = field.viewModel
        viewModel.sponsorId?.let { id ->
            viewModel.sponsoredCollectionEventSender.sendKeepPlayingClick(SponsoredCollectionEventGameType.MidiPage, id)
        }
        field.requireActivity().finish()
    }
}
