/*
 * Confirmation dialog for resetting a game. newInstance stores the title and message in the
 * fragment arguments, and onCreateDialog reads them back to build an AlertDialog. Its Reset button
 * calls the hosting GameActivity's onResetConfirmed.
 */
package com.peltador.games.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peltador.crossword.R
import com.peltador.games.core.activity.GameActivity

class ResetAlertDialog : DialogFragment() {

    private var dialogTitle: String? = null
    private var dialogMessage: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Read from arguments rather than fields set at construction, so the text survives the
        // system recreating the fragment.
        dialogMessage = arguments?.getString("dialogMessage")
        dialogTitle = arguments?.getString("dialogTitle")

        // The host must be a GameActivity, or this cast throws ClassCastException.
        val activity = this.activity as GameActivity
        return activity.let {
            val builder = AlertDialog.Builder(it)
            builder.setPositiveButton(R.string.reset_button_label) { _, _ ->
                activity.onResetConfirmed()
            }

            // Never mind only dismisses the dialog, because its listener does nothing.
            builder.setNegativeButton(R.string.never_mind_button_label) { _, _ -> }

            builder.setMessage(dialogMessage)
            builder.setTitle(dialogTitle)
            builder.create()
        }
    }

    interface ResetDialogListener {
        fun onResetConfirmed()
    }

    companion object {
        fun newInstance(dialogMessage: String?, dialogTitle: String?): ResetAlertDialog {
            val resetAlertDialog = ResetAlertDialog()
            val bundle = Bundle()
            bundle.putString("dialogMessage", dialogMessage)
            bundle.putString("dialogTitle", dialogTitle)
            resetAlertDialog.arguments = bundle
            return resetAlertDialog
        }
    }
}
