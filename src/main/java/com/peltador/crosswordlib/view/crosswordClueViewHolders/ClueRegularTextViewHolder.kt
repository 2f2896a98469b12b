/*
 * Binds a plain-text clue into the shared clue layout and exposes its holder, selection indicator
 * and number views so the base holder's applyColorsAndNumber can colour the row.
 */
package com.peltador.crosswordlib.view.crosswordClueViewHolders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peltador.crosswordlib.R
import com.peltador.games.core.databinding.ClueLayoutBinding

open class ClueRegularTextViewHolder(private val binding: ClueLayoutBinding) : ClueViewHolder(binding.root) {
    fun bindText(clueText: String, hasEmptySquares: Boolean) {
        binding.answerText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.clue_text))
        // Full opacity while the answer still has empty squares, half opacity once every square is
        // filled.
        binding.answerText.alpha = if (hasEmptySquares) 1f else .5f
        binding.answerText.text = clueText
    }

    override val clueHolderView: View
        get() = binding.clueHolder
    override val selectionIndicatorView: View
        get() = binding.selectionIndicator
    override val clueNumberView: TextView
        get() = binding.clueNumber
}
