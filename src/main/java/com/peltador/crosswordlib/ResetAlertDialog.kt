/*
 * Asks the user to confirm a reset, with the title and message carried in the arguments set by
 * newInstance. Confirming calls onResetConfirmed on the hosting activity, and cancelling only
 * dismisses. The host must therefore implement ResetDialogListener and also be a GameActivity,
 * because the builder casts it.
 */
package com.peltador.crosswordlib

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.peltador.games.core.activity.GameActivity

@StabilityInferred(parameters = 1)
class ResetAlertDialog : DialogFragment() {
  private var dialogMessage: String? = null
  private var dialogTitle: String? = null

  private fun onPositiveClicked(dialog: DialogInterface, which: Int) {
    (activity as ResetDialogListener).onResetConfirmed()
  }

  private fun onNegativeClicked(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Read from the arguments on every creation, so the texts survive recreation without being
    // saved separately.
    dialogMessage = arguments?.getString("dialogMessage")
    dialogTitle = arguments?.getString("dialogTitle")
    return AlertDialog.Builder(activity as GameActivity)
            .setPositiveButton(R.string.B1) { dialog, which ->
              onPositiveClicked(dialog, which)
            }.setNegativeButton(R.string.f1) { dialog, which ->
              onNegativeClicked(dialog, which)
            }.setMessage(dialogMessage).setTitle(dialogTitle).create()
  }

  interface ResetDialogListener {
    fun onResetConfirmed()
  }

  companion object {
    fun newInstance(dialogMessage: String?, dialogTitle: String?): ResetAlertDialog {
      val resetAlertDialog = ResetAlertDialog()
      val intent = Bundle()
      intent.putString("dialogMessage", dialogMessage)
      intent.putString("dialogTitle", dialogTitle)
      resetAlertDialog.arguments = intent
      return resetAlertDialog
    }
  }
}
