package com.peltador.games.core.victoryDialog.midi

import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType

internal class MidiSponsorTrackAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = field.viewModel
        // Without a sponsor id the click does nothing.
        viewModel.sponsorId.value?.let { id ->
            viewModel.sponsoredCollectionEventSender.trackClick(SponsoredCollectionEventGameType.MidiPage, viewModel.getSource(), id)
        }
    }
}
