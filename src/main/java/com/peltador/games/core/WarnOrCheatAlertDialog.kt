/*
 * Shows a confirmation dialog for one cheat type and reports the choice back to the hosting
 * activity. newInstance packs the message, title, button label and the enum name into the fragment
 * arguments. onCreateDialog reads them back into fields and builds an AlertDialog. The positive
 * button then passes the stored cheatType to the activity through CheatDialogListener, so the host
 * must be a GameActivity that implements that interface.
 */
package com.peltador.games.core

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peltador.games.core.activity.GameActivity

class WarnOrCheatAlertDialog : DialogFragment() {
    private var cheatMessage: String? = null
    private var cheatTitle: String? = null
    private var cheatPositiveButtonLabel: String? = null
    private var cheatType: CheatType? = null

    interface CheatDialogListener {
        /**
         * inform GameActivity that the cheat has been selected
         *
         * @param cheatType type of cheat that has been selected
         */
        fun onCheatSelected(cheatType: CheatType)
    }

    enum class CheatType {
        AUTO_CHECK, CHECK_SQUARE, CHECK_WORD, CHECK_PUZZLE, REVEAL_SQUARE, REVEAL_WORD, REVEAL_PUZZLE, DEBUG_UNCOVER_ALL_BUT_ONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        cheatMessage = arguments?.getString("cheatMessage")
        cheatTitle = arguments?.getString("cheatTitle")
        cheatPositiveButtonLabel = arguments?.getString(
            "cheatPositiveButtonLabel"
        )
        // The type travels as its enum name, so valueOf rebuilds it. A missing argument throws at
        // the !!, and a name that matches no constant makes valueOf throw.
        cheatType = CheatType.valueOf(arguments?.getString("cheatType")!!)
        // The cast throws ClassCastException unless the hosting activity is a GameActivity.
        val alert = activity as GameActivity
        val dialog = AlertDialog.Builder(alert)
            .setPositiveButton(cheatPositiveButtonLabel) { dialog, which ->
                onPositiveClick(
                    dialog,
                    which
                )
            }
            .setNegativeButton(R.string.no_cheat) { dialog, which ->
                onNegativeClick(
                    dialog,
                    which
                )
            }
            .setMessage(cheatMessage)
            .setTitle(cheatTitle)
            .create()
        return dialog
    }

    private fun onPositiveClick(dialog: DialogInterface, id: Int) {
        // The activity is cast at click time, so it must implement CheatDialogListener. cheatType
        // is already set, because onCreateDialog runs before any button can be pressed.
        val listener = activity as CheatDialogListener
        listener.onCheatSelected(cheatType!!)
    }

    private fun onNegativeClick(dialog: DialogInterface, id: Int) {
        // Let the dialog close
        dialog.dismiss()
    }

    companion object {
        fun newInstance(
            cheatMessage: String?, cheatTitle: String?,
            cheatPositiveButtonLabel: String?, cheatType: CheatType
        ): WarnOrCheatAlertDialog {
            val fragment = WarnOrCheatAlertDialog()
            // Construct arguments containing all of the necessary information to populate the alert dialog
            val bundle = Bundle()
            bundle.putString("cheatMessage", cheatMessage)
            bundle.putString("cheatTitle", cheatTitle)
            bundle.putString("cheatPositiveButtonLabel", cheatPositiveButtonLabel)
            // Stored as the constant's name so that onCreateDialog can restore it with
            // CheatType.valueOf.
            bundle.putString("cheatType", cheatType.name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
