/*
 * Handles a tap on the bonus promo of the Midi victory screen: it sends a promo interaction event
 * through the view model's sink, then replaces the hosting activity with the bonus hub deep link.
 */
package com.peltador.games.core.victoryDialog.midi

import android.content.Intent
import android.net.Uri
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.victoryDialog.bonusVariantFor
import com.peltador.games.core.victoryDialog.describeDate
import com.peltador.games.core.victoryDialog.pageSourceFor
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAInteraction

internal object MidiBonusHubAction {
    fun onMidiBonusHub(receiver: MidiVictoryFragment) {
        val viewModel = receiver.viewModel
        // The puzzle date of the fragment's arguments.
        val puzzleDate = viewModel.todayDate
        // buildPageMeta also stores the page meta in the fragment's holder.
        val pageMeta = receiver.buildPageMeta()
        viewModel.analyticsEventSink.send(
            VictoryBonusPromoCTAInteraction(
                pageMeta,
                describeDate(puzzleDate),
                CrosswordType.MIDI.pageSourceFor(),
                bonusVariantFor(CrosswordType.MIDI),
                viewModel.source,
            ),
        )
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("nytxwd://bonus/hub")
            }
        // finish() comes first, and the same activity reference is still used to start the intent.
        receiver.requireActivity().apply {
            finish()
            startActivity(intent)
        }
    }
}
