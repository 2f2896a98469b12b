package com.peltador.games.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peltador.crossword.R
import com.peltador.games.core.activity.GameActivity
import unnamed.ClearAlertClickListener

/**
 * DialogFragment for a dialog that confirms that the user means to erase the contents
 * of the grid.
 */
class ClearAlertDialog : DialogFragment() {

    interface ClearDialogListener {
        fun onClearConfirmed()

        fun onClearCancelled()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the dialog is not attached to a GameActivity.
        val gameActivity = activity!! as GameActivity
        // the second argument selects which button's action runs
        return AlertDialog.Builder(gameActivity)
            .setPositiveButton(R.string.erase_button_label,
                ClearAlertClickListener(this, 0))
            .setNegativeButton(R.string.never_mind_button_label,
                ClearAlertClickListener(this, 1))
            .setMessage(R.string.erase_message_text)
            .create()
    }

    companion object {
        /**
         * No arguments are passed, so re-creating the fragment after a configuration change needs
         * no saved state.
         */
        fun newInstance(): ClearAlertDialog {
            return ClearAlertDialog()
        }
    }
}
