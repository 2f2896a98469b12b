/*
 * Binds HTML clue text into the clue layout. It hands the container, divider and number view to
 * the base holder's coloring. It renders the HTML into the answerText view in compact mode and
 * dims that view when the clue has no empty squares.
 */
package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ClueLayoutBinding

class ClueHtmlTextViewHolder(
    private val binding: ClueLayoutBinding,
) : ClueViewHolder(binding.root) {
    private val layout = binding.container
    private val clueView = binding.divider
    private val textView = binding.clueText
    override fun getTextView(): TextView = textView
    override fun getLayout(): LinearLayout = layout
    override fun getClueView(): View = clueView

    fun bindHtmlText(htmlText: String, hasEmptySquares: Boolean) {
        binding.answerText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.clue_text))
        // Full opacity while any square is empty; once hasEmptySquares is false the text drops to
        // 0.5.
        binding.answerText.alpha = if (hasEmptySquares) 1f else .5f
        // If parsing fails, the error is logged and the previous text stays in place. On a
        // recycled holder, that previous text can belong to another clue.
        try {
            binding.answerText.text =
                HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } catch (e: Exception) {
            NYTLogger.e(e)
        }
    }
}
