/*
 * Works like the daily action, but for the Mini crossword. trackCrosswordCta(MINI) sends an event
 * only while the family-week promotion is visible, and then the Mini route opens with a CONGRATS
 * launch source.
 */
package com.peltador.games.core.victoryDialog.midi

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.peltador.games.common.CrosswordType
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource

internal class MidiMiniCrosswordAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        field.trackCrosswordCta(CrosswordType.MINI)
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(Routes.Crossword.uriFor(CrosswordType.MINI))
                putExtras(
                    bundleOf().apply {
                        putLaunchSource(PuzzleWelcomeLaunchSource.CONGRATS)
                    },
                )
            }
        // Here the hosting activity is finished before the Mini puzzle is started from it.
        field.requireActivity().apply {
            finish()
            startActivity(intent)
        }
    }
}
