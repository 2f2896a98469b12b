/*
 * Invoked when the daily crossword call to action is tapped: it logs the tap through the
 * fragment's trackCrosswordCta, then opens the daily puzzle route with a CONGRATS launch source in
 * the extras.
 */
package com.peltador.games.core.victoryDialog.midi

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.peltador.games.common.CrosswordType
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource

internal class MidiDailyCrosswordAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        field.trackCrosswordCta(CrosswordType.DAILY)
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(Routes.Crossword.uriFor(CrosswordType.DAILY))
                putExtras(
                    bundleOf().apply {
                        putLaunchSource(PuzzleWelcomeLaunchSource.CONGRATS)
                    },
                )
            }
        // Unlike the Mini and bonus actions, this does not finish the hosting activity.
        field.requireActivity().startActivity(intent)
    }
}
