/*
 * Clue row whose text is HTML: setHtmlText parses the markup into styled text on the clue text
 * view and makes that view visible. If parsing throws, the exception is logged and the view keeps
 * its earlier text and visibility.
 */
package com.peltador.crosswordlib.view.clueItemViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.xwdgame.Direction
import com.peltador.games.core.databinding.ClueListTextItemBinding
import io.reactivex.Observer

internal class HtmlTextClueListViewHolder(
    private val binding: ClueListTextItemBinding,
    selectedCellObserver: Observer<Pair<Direction?, Int>>
) : ClueListViewHolder(binding.root, selectedCellObserver) {
    private val selectedCellObserver: Observer<Pair<Direction?, Int>>

    init {
        this.selectedCellObserver = selectedCellObserver
    }

    override fun getClueNumberView(): TextView {
        return binding.clueNumTv
    }

    override fun getCellHolder(): LinearLayout {
        return binding.cellHolder
    }

    override fun getClueTextView(): TextView {
        return binding.clueText
    }

    fun setHtmlText(htmlText: String) {
        val answerView = binding.clueText

        try {
            // Compact mode separates block elements with single line breaks instead of blank
            // lines.
            answerView.text = HtmlCompat
                .fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            answerView.visibility = View.VISIBLE
        } catch (exception: Exception) {
            NYTLogger.error(exception)
        }
    }
}
