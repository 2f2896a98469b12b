package com.peltador.games.core.victoryDialog.midi

import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType

internal class MidiSponsorTrackAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = field.viewModel
        // The collection card was shown: without a sponsor id nothing is reported.
        viewModel.sponsorId?.let { id ->
            viewModel.sponsoredCollectionEventSender.sendKeepPlayingImpression(SponsoredCollectionEventGameType.MidiPage, viewModel.source, id)
        }
    }
}
