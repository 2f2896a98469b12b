/*
 * Binds the text passed as unsupportedText into the shared clue layout with the same colour and
 * empty-squares dimming as the other text holders, and exposes the views that applyColorsAndNumber
 * recolours.
 */
package com.peltador.crosswordlib.view.crosswordClueViewHolders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peltador.crosswordlib.R
import com.peltador.games.core.databinding.ClueLayoutBinding

class ClueUnsupportedTextViewHolder(private val binding: ClueLayoutBinding) : ClueViewHolder(binding.root) {

    fun bindUnsupportedText(unsupportedText: String, hasEmptySquares: Boolean) {
        binding.answerText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.clue_text))
        // For example, a clue with no empty squares left renders at alpha 0.5.
        binding.answerText.alpha = if (hasEmptySquares) 1f else .5f
        binding.answerText.text = unsupportedText
    }

    override val clueHolderView: View
        get() = binding.clueHolder
    override val selectionIndicatorView: View
        get() = binding.selectionIndicator
    override val clueNumberView: TextView
        get() = binding.clueNumber
}
