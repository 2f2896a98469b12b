/*
 * Opens a puzzle pack's details screen from the held activity.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.app.Activity
import com.peltador.crossword.data.library.repositories.models.PuzzlePackModel
import com.peltador.games.core.activity.PackDetailsActivity
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class PackLaunchHelper(private val activity: Activity) {

    fun launchPack(pack: PuzzlePackModel) {
        // The details screen gets only the pack's in-app product id, so no other part of the model
        // reaches it.
        activity.startActivity(PackDetailsActivity.createIntent(activity, pack.iapProductId))
    }

}
