/*
 * Handles two observed values for a GameActivity, chosen by kind. Kind 0 takes a Boolean about a
 * dialog being visible, and any other kind takes a Game. The Boolean path runs in the activity's
 * lifecycle scope. The Game path loads the first puzzle it sees and asks the user before switching
 * to a different puzzle id.
 */
package com.peltador.games.core.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.peltador.crossword.R
import com.peltador.games.data.library.networking.models.games.Game
import kotlinx.coroutines.launch
import unnamed.RestartGameClickListener

class GameActivityObserver(private val activity: GameActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val dialogVisible = param as Boolean
                activity.lifecycleScope.launch {
                    // External link setup happens only when the flag is true, but
                    // verifyNoTransitionStartNecessary runs with either value.
                    if (dialogVisible) {
                        activity.setupExternalLinkClickableFeature()
                    }

                    activity.verifyNoTransitionStartNecessary(dialogVisible)
                }
            }
            else -> {
                val paramGame = param as Game
                // Only the first result is read, so an empty results list throws here.
                val newPuzzleId = paramGame.results[0].puzzleId

                // A puzzleId below 1 means no puzzle is loaded yet. For example, at 0 the game
                // loads directly and the overlay container is hidden.
                if (activity.puzzleId < 1) {
                    // first time we've seen a puzzle, let's remember the id so we can detect changes
                    activity.puzzleId = newPuzzleId
                    activity.loadGame(paramGame)
                    activity.mainBinding.overlayFragmentContainer.visibility = View.GONE
                } else if (activity.puzzleId != newPuzzleId) {
                    // the same puzzle id is only an update of the current puzzle and needs nothing
                    val onClickListener = RestartGameClickListener(activity, newPuzzleId)
                    // For a different id, for example 123 loaded and 124 received, the user is
                    // prompted, and Reload hands 124 to RestartGameClickListener. puzzleId itself
                    // is not updated here.
                    val builder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                    builder.setPositiveButton(R.string.reload_button_text, onClickListener)
                    builder.setNegativeButton(R.string.cancel, GameActivity.CancelDialogCallback())
                    builder.setMessage(R.string.reload_puzzle_prompt)
                    builder.create().show()
                }
            }
        }
    }
}
