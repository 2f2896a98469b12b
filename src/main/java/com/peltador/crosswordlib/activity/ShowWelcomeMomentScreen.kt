/*
 * Opens the puzzle welcome moment once the puzzle's game data is available, and skips it for push
 * notification launches by unsubscribed users. The invoke operator checks the launch source and
 * subscription first, then ensures the game data. On success it opens the fragment, and on failure
 * it only logs the error. The newFragment flag chooses between showing the fragment as a dialog
 * and adding it by transaction, and the transaction path also closes the hybrid component and
 * game.
 */
package com.peltador.crosswordlib.activity

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.toPuzzleReferenceId
import com.peltador.games.core.activity.MainActivity
import com.peltador.crossword.features.hybrid.components.base.GameEventPublisher
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.features.welcomemoment.PuzzleWelcomeFragment

internal class ShowWelcomeMomentScreen(
    private val launchSource: PuzzleWelcomeLaunchSource,
    private val activity: MainActivity,
    private val puzzle: PuzzleReference,
    private val newFragment: Boolean
) {
    suspend operator fun invoke() {
        // Push notification launches need a subscribed user
        when {
            // Any launch source other than push notification goes ahead with no subscription
            // check.
            launchSource != PuzzleWelcomeLaunchSource.PUSH_NOTIFICATION -> Unit
            activity.subauthClient.isSubscribed() -> Unit
            else -> return
        }

        // The id passed on comes from the ensured game data result, not from the puzzle reference
        // this class holds.
        activity
            .gameDataInitializer
            .ensureGameDataAvailable(puzzle)
            .onSuccess { openWelcomeMoment(it.puzzleId.toPuzzleReferenceId()) }
            .onFailure { NYTLogger.error(it, "Failed to open welcome moment screen") }
    }

    private suspend fun openWelcomeMoment(puzzleId: PuzzleReference.Id) {
        val fragmentManager = activity.supportFragmentManager

        if (!newFragment) {
            val welcomeFragment = fragmentManager.findFragmentByTag(
                "PUZZLE_WELCOME_MOMENT"
            )

            // A fragment already under the tag means nothing is shown, and no dialog is shown
            // after state is saved, when committing would throw.
            if (welcomeFragment == null && !fragmentManager.isStateSaved) {
                val newWelcomeFragment = PuzzleWelcomeFragment.newInstance(puzzleId, launchSource)
                newWelcomeFragment.show(
                    fragmentManager,
                    "PUZZLE_WELCOME_MOMENT"
                )
            }
        } else {
            val welcomeFragment = fragmentManager.findFragmentByTag(
                "PUZZLE_WELCOME_MOMENT"
            )

            // An existing tagged fragment stops this path before anything is added or any event is
            // published.
            if (welcomeFragment != null) return
            fragmentManager.beginTransaction()
                .add(
                    PuzzleWelcomeFragment.newInstance(puzzleId, launchSource),
                    "PUZZLE_WELCOME_MOMENT"
                )
                .commit()

            // Both close events are published only after the add is committed, and only on this
            // path.
            GameEventPublisher.publishEvent("CLOSE_HYBRID_COMPONENT")
            GameEventPublisher.publishEvent("CLOSE_HYBRID_GAME")
        }
    }
}
