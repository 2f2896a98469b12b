/*
 * Binds a clue given as HTML into the shared clue layout: the text is parsed in compact mode,
 * coloured with the clue text colour and dimmed to half opacity once no squares are empty, while
 * the three overridden views let the base holder recolour the row.
 */
package com.peltador.crosswordlib.view.crosswordClueViewHolders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.crosswordlib.R
import com.peltador.games.core.databinding.ClueLayoutBinding

class ClueHtmlTextViewHolder(private val binding: ClueLayoutBinding) :
    ClueViewHolder(binding.root) {
    fun bindHtmlText(htmlText: String, hasEmptySquares: Boolean) {
        binding.answerText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.clue_text))
        binding.answerText.alpha = if (hasEmptySquares) 1f else .5f
        // A parse failure is only logged, so the text view keeps whatever it showed before.
        try {
            binding.answerText.text =
                HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } catch (e: Exception) {
            NYTLogger.error(e)
        }
    }

    override val clueHolderView: View
        get() = binding.clueHolder
    override val selectionIndicatorView: View
        get() = binding.selectionIndicator
    override val clueNumberView: TextView
        get() = binding.clueNumber
}
