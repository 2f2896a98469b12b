/*
 * Binds one editable display-name row: the item's text goes into the edit field and its title is
 * shown or hidden. The cancel and submit buttons call the ConfirmablePresenter's reload or
 * saveName, and both then hide the soft keyboard. requestFocus delays the focus step, then puts
 * the cursor at the end of the text and shows the keyboard. Keyboard failures are logged rather
 * than thrown.
 */
package com.peltador.crossword.features.leaderboard.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.emoji.widget.EmojiAppCompatEditText
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.features.leaderboard.databinding.EditingNamePlaqueBinding
import com.peltador.crossword.features.leaderboard.models.ConnectionPlaque
import com.peltador.crossword.features.leaderboard.presenter.ConfirmablePresenter
import com.peltador.crossword.features.leaderboard.presenter.EditingAdapterView

class EditingNameViewHolder(
    private val binding: EditingNamePlaqueBinding,
    private val presenter: ConfirmablePresenter
) : ManageableViewHolder(binding.root), EditingAdapterView {

    private fun onCancelClick(view: View) {
        // Cancel discards the edit by reloading through the presenter; the field's text is never
        // read on this path.
        presenter.reload()
        hideKeyboard(view)
    }

    private fun onSubmitClick(view: View) {
        // The field is read at click time, so whatever is typed, including an empty string, goes
        // unchanged to saveName.
        val name = binding.displayNameEditText.text.toString()

        presenter.saveName(name)
        hideKeyboard(view)
    }

    private fun hideKeyboard(view: View) {
        try {
            // This is a hard cast: a null context or a wrong service type throws here, and the
            // catch below logs it.
            val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            NYTLogger.error(e, "error hiding keyboard")
        }
    }

    private fun focusAndSelectName(editView: EmojiAppCompatEditText) {
        editView.requestFocus()
        // Places the cursor after the last character (for "Ana" that is position 3); null text
        // gives position 0.
        editView.setSelection(editView.text?.length ?: 0)
        showKeyboard(editView)
    }

    private fun showKeyboard(view: View) {
        // Unlike hideKeyboard, the safe cast here silently skips the call when the service is
        // missing.
        try {
            (view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                view,
                0
            )
        } catch (e: Exception) {
            NYTLogger.error(e, "error showing keyboard")
        }
    }

    override fun bind(item: ConnectionPlaque) {
        binding.displayNameEditText.setText(item.text)
        // Holders are recycled, so visibility is set in both branches; otherwise a previous item's
        // title could stay visible.
        if (item.title != null) {
            binding.titleText.text = item.title
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }

        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
    }

    override fun requestFocus() {
        val editView = binding.displayNameEditText
        // Focus, cursor placement and keyboard all happen 250 ms later on the view's queue, not
        // during this call.
        editView.postDelayed({
            focusAndSelectName(editView)
        }, 250)
    }

    companion object
}
