/*
 * Reports a leaderboard interaction with the fragment's page meta and puzzle id label. It then
 * replaces the hosting activity with the friends route for the Midi puzzle on the fragment's date.
 */
package com.peltador.games.core.victoryDialog.midi

import android.content.Intent
import android.net.Uri
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.VictoryMidiLeaderboardInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.navigation.Routes

internal class MidiLeaderboardAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        val analyticsEvent =
            VictoryMidiLeaderboardInteraction(
                ET2PageMeta.fromFragmentWithSource(field, MidiVictoryFragment.VICTORY_SOURCE, null),
                field.shareLabel,
            )
        field.analyticsEventObserver.send(analyticsEvent)

        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                // The route is built from the base friends link, the literal game name and the
                // date argument as it was passed in.
                data =
                    Uri.parse(Routes.Friends.uriFor("nytxwd://friends", "MIDI", field.dateString))
            }
        field.requireActivity().apply {
            finish()
            startActivity(intent)
        }
    }
}
