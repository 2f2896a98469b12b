/*
 * Holds, for one activity, what choosing a victory call to action draws on: the crossword manager,
 * puzzle preferences, two boolean flags and the app-rating intent. The intent is internal so that
 * CallToActionViewOnClick can start it from the view's context.
 */
package com.peltador.crosswordlib.cta

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.core.models.CrosswordManager
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class VictoryCallToActionFactory(
    context: Activity,
    private val crosswordManager: CrosswordManager,
    private val crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
    private val shouldAskForReviewUponCompletion: Boolean,
    private val shouldAnnounceLeaderboardsOnVictory: Boolean,
    internal val appRatingIntent: Intent
) {
    /**
     * The activity is kept only under the wider Context type.
     */
    private val context: Context = context

    /**
     * The three outcomes a call to action can take, NOTHING meaning none is shown.
     */
    enum class VictoryCallToActionOption {
        NOTHING, RATE_THE_APP, LEADERBOARD_IS_HERE
    }
}
