/*
 * Binds one editable display-name row. bind fills the text field and the optional label, and
 * routes the confirm and submit buttons to ConfirmablePresenter, each followed by hiding the
 * keyboard. requestFocus schedules focusing the field and opening the keyboard.
 */
package com.peltador.games.features.leaderboard.view

import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.emoji.widget.EmojiAppCompatEditText

import com.peltador.android.logging.NYTLogger
import com.peltador.games.features.leaderboard.databinding.EditingNamePlaqueBinding
import com.peltador.games.features.leaderboard.models.ConnectionPlaque
import com.peltador.games.features.leaderboard.presenter.ConfirmablePresenter
import com.peltador.games.features.leaderboard.presenter.EditingAdapterView

class EditingNameViewHolder(
    private val binding: EditingNamePlaqueBinding,
    private val presenter: ConfirmablePresenter,
) : ManageableViewHolder(binding.root), EditingAdapterView {


    companion object

    private fun onConfirmClick(view: View) {
        presenter.confirm()
        hideKeyboard(view)
    }

    private fun onSubmitClick(view: View) {
        // Submits the field's text as it is at click time, not the text set in bind.
        presenter.submit(binding.displayNameEditText.text.toString())
        hideKeyboard(view)
    }

    private fun hideKeyboard(v: View) {
        try {
            val imm =
                v.context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (ex: Exception) {
            NYTLogger.error(ex, "error hiding keyboard")
        }
    }

    private fun focusAndShowKeyboard(editView: EmojiAppCompatEditText) {
        editView.requestFocus()
        // Places the cursor at the end; a null text counts as length 0.
        editView.setSelection(editView.text?.length ?: 0)
        showKeyboard(editView)
    }

    private fun showKeyboard(v: View) {
        try {
            val imm = v.context?.getSystemService(
                android.content.Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager? ?: return

            imm.showSoftInput(v, 0)
        } catch (ex: Exception) {
            NYTLogger.error(ex, "error showing keyboard")
        }
    }

    override fun bind(item: ConnectionPlaque) {
        binding.displayNameEditText.setText(item.getText())
        // The label is hidden explicitly when absent, because a holder bound again for another
        // item would otherwise keep the previous label visible.
        if (item.getLabel() != null) {
            binding.labelText.setText(item.getLabel())
            binding.labelText.visibility = View.VISIBLE
        } else {
            binding.labelText.visibility = View.GONE
        }

        // setOnClickListener replaces the earlier listener, so rebinding never stacks handlers.
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
    }

    override fun requestFocus() {
        // Focus and the keyboard are requested 250 ms later through the view's message queue, not
        // during this call.
        binding.displayNameEditText.postDelayed({ focusAndShowKeyboard(binding.displayNameEditText) }, 250)
    }
}
