/*
 * Clue holder for plain text. The layout getters are final, so subclasses of this open class
 * cannot point the base coloring at other views. bindText writes the string unchanged.
 */
package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ClueLayoutBinding

open class ClueRegularTextViewHolder(
    private val binding: ClueLayoutBinding,
) : ClueViewHolder(binding.root) {
    private val layout = binding.container
    private val clueView = binding.divider
    private val textView = binding.clueText
    final override fun getTextView(): TextView = textView
    final override fun getLayout(): LinearLayout = layout
    final override fun getClueView(): View = clueView

    fun bindText(clueText: String, hasEmptySquares: Boolean) {
        binding.answerText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.clue_text))
        // hasEmptySquares true gives alpha 1; false gives 0.5.
        binding.answerText.alpha = if (hasEmptySquares) 1f else .5f
        // Assigned as a plain string, so any markup in clueText shows literally.
        binding.answerText.text = clueText
    }
}
