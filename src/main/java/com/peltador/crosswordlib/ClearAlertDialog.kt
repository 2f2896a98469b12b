/*
 * Asks the user to confirm clearing through an alert dialog, and each button reports back to the
 * hosting activity through ClearDialogListener. The host must implement that interface and be a
 * GameActivity. Otherwise the casts throw ClassCastException when the dialog is built or a button
 * is pressed.
 */
package com.peltador.crosswordlib

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peltador.games.core.activity.GameActivity

class ClearAlertDialog : DialogFragment() {
    interface ClearDialogListener {
        fun onClearConfirmed()

        fun onClearCancelled()
    }

    private fun onConfirmClear(
        @Suppress("UNUSED_PARAMETER") di: DialogInterface?,
        @Suppress("UNUSED_PARAMETER") i: Int
    ) {
        (activity as ClearDialogListener).onClearConfirmed()
    }

    private fun onCancelClear(
        di: DialogInterface,
        @Suppress("UNUSED_PARAMETER") i: Int
    ) {
        (activity as ClearDialogListener).onClearCancelled()
        // The dialog is dismissed only after the listener has been told of the cancel.
        di.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity as GameActivity, com.peltador.crossword.designsystem.R.style.a)
            .setPositiveButton(R.string.X) { di: DialogInterface?, i: Int -> this.onConfirmClear(di, i) }
            .setNegativeButton(R.string.f1) { di: DialogInterface, i: Int -> this.onCancelClear(di, i) }
            .setMessage(R.string.Y)
            .create()
    }

    companion object {
        fun newInstance(): ClearAlertDialog {
            return ClearAlertDialog()
        }
    }
}
