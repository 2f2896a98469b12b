/*
 * Lets an activity draw behind the system bars by turning off decor fitting and attaching
 * EdgeToEdgeInsetsListener to one view.
 */
package com.peltador.games.core.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import unnamed.EdgeToEdgeInsetsListener

object ActivityLayouts {

    fun setupEdgeToEdge(activity: AppCompatActivity, frameId: Int, extendToActionBar: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // Throws NullPointerException when no view with frameId exists yet, such as before the
        // layout is set.
        val rootView = activity.findViewById<View>(frameId)!!
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            EdgeToEdgeInsetsListener(extendToActionBar)
        )
    }
}
