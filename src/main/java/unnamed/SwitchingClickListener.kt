/*
 * One click listener shared by several screens, where kind selects the action and target is cast
 * to the type that action needs. The actions include turning on analytics debug logging and
 * reloading the logs, dismissing a dialog, emitting an empty string into an Rx emitter, and
 * swapping the puzzle info collapsed view for the expanded one. Any kind above 4 takes the puzzle
 * info branch.
 */
package unnamed

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.seldalio.iterate.view.PromptView
import com.peltador.games.core.GameNotCompleteDialog
import com.peltador.games.core.activity.AnalyticsLoggerActivity
import com.peltador.games.core.activity.PuzzleInfoActivity

import io.reactivex.ObservableEmitter

class SwitchingClickListener(val kind: Int, val target: Any?): View.OnClickListener {
	override fun onClick(view: View) {
		when(kind) {
            0 -> {
                val activity = target as AnalyticsLoggerActivity
                // Logging is enabled before loadLogs runs, so the reload follows the changed
                // preference.
                activity.prefs.enableAnalyticsDebugLogging()
                activity.loadLogs()
            }
            1 -> {
                val dialog = (target as GameNotCompleteDialog).dialog
                // The !! throws NullPointerException if the dialog field is null when the click
                // arrives.
                dialog!!.dismiss()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = target as ObservableEmitter<String>
                // Each click emits one empty string to subscribers.
                emitter.onNext("")
            }
            3 -> {
                (target as MaterialDatePicker<*>).h0()
                throw NullPointerException()
            }
            4 -> {
                (target as PromptView).Z()
            }
            else -> {
                val activity = target as PuzzleInfoActivity
                // Showing the expanded view and hiding the collapsed one leaves only one of the
                // two visible.
                activity.puzzleInfoContentBinding.expandedView.visibility = View.VISIBLE
                activity.puzzleInfoContentBinding.collapsedView.visibility = View.GONE
            }
        }
	}
}
