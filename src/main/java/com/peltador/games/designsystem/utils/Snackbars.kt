/*
 * Creates Material Snackbars attached to a view found in the activity, with message text capped at
 * three lines. The functions only create the Snackbar, and callers must call show() themselves.
 * Null is returned when there is no parent view or message.
 */
package com.peltador.games.designsystem.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.snackbar.Snackbar
import com.peltador.crossword.designsystem.R

object Snackbars {

    @JvmStatic
    fun make(activity: Activity, message: CharSequence, duration: Int): Snackbar? {
        return makeSnackbar(findParentView(activity), message, duration)
    }

    // Prefers an open drawer around the coordinator layout, else the coordinator layout, else the content view.
    private fun findParentView(activity: Activity): View {
        val view = activity.findViewById<View>(R.id.a)
        return if (view is CoordinatorLayout) {
            val parent = view.parent
            if (parent is DrawerLayout && parent.isDrawerOpen(GravityCompat.START)) parent else view
        } else {
            // If the view with id a is not a CoordinatorLayout, this falls back to the content
            // view. The !! throws if that view is missing.
            activity.window.decorView.findViewById<View>(android.R.id.content)!!
        }
    }

    @JvmStatic
    fun makeSnackbar(parentView: View?, message: CharSequence?, duration: Int): Snackbar? {
        // A null parent view or null message yields null and no Snackbar is made.
        return parentView?.takeIf { message != null }
            ?.let { Snackbar.make(it, message!!, duration) }
            ?.also {
                // The text view is looked up by the Material library's id and left unchanged if it
                // is absent.
                it.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                    maxLines = 3
                }
            }
    }

    @JvmStatic
    fun makeWithAction(
        activity: Activity,
        message: String,
        duration: Int,
        actionText: String,
        actionListener: View.OnClickListener,
    ): Snackbar? {
        // If make returns null, no action is set and null is returned.
        return make(activity, message, duration)?.setAction(actionText, actionListener)
    }
}
