/*
 * Clue row built on the text layout, whose setUnsupportedText writes the caller's message into the
 * clue text view; unlike the other text holders, its constructor takes the observer before the
 * binding.
 */
package com.peltador.crosswordlib.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.crossword.data.library.xwdgame.Direction
import com.peltador.games.core.databinding.ClueListTextItemBinding
import io.reactivex.Observer

internal class UnsupportedFormatClueListViewHolder(
    selectedCellObserver: Observer<Pair<Direction?, Int>>,
    private val binding: ClueListTextItemBinding
) : ClueListViewHolder(binding.root, selectedCellObserver) {

    override fun getCellHolder(): LinearLayout {
        return binding.cellHolder
    }

    override fun getClueNumberView(): TextView {
        return binding.clueNumTv
    }

    override fun getClueTextView(): TextView {
        return binding.clueText
    }

    fun setUnsupportedText(unsupportedText: String) {
        binding.clueText.text = unsupportedText
    }
}
