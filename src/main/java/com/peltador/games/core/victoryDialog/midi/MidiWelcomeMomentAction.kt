/*
 * Opens the welcome moment for the weekday puzzle whose id the screen passes in. It puts the id in
 * the deep link query and a CONGRATS launch source in the extras, then finishes the hosting
 * activity before starting the intent.
 */
package com.peltador.games.core.victoryDialog.midi

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource

internal class MidiWelcomeMomentAction(
    private val field: MidiVictoryFragment,
) : (Int) -> Unit {
    override fun invoke(puzzleId: Int) {
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("nytxwd://welcome-moment?puzzleId=$puzzleId")
                putExtras(
                    bundleOf().apply {
                        putLaunchSource(PuzzleWelcomeLaunchSource.CONGRATS)
                    },
                )
            }
        field.requireActivity().apply {
            finish()
            startActivity(intent)
        }
    }
}
