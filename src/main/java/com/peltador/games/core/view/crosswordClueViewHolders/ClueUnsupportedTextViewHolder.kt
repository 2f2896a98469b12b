/*
 * Clue holder for unsupported-format text. It has the same structure as the plain-text holder, but
 * the class is not open and its getters are not final. bindUnsupportedText sets color, then alpha,
 * then the raw text.
 */
package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ClueLayoutBinding

class ClueUnsupportedTextViewHolder(
    private val binding: ClueLayoutBinding,
) : ClueViewHolder(binding.root) {
    private val layout = binding.container
    private val clueView = binding.divider
    private val textView = binding.clueText
    override fun getTextView(): TextView = textView
    override fun getLayout(): LinearLayout = layout
    override fun getClueView(): View = clueView

    fun bindUnsupportedText(unsupportedText: String, hasEmptySquares: Boolean) {
        binding.answerText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.clue_text))
        // Alpha is 1 when any square is empty and 0.5 otherwise, the same rule the other clue
        // holders use.
        binding.answerText.alpha = if (hasEmptySquares) 1f else .5f
        binding.answerText.text = unsupportedText
    }
}
