/*
 * Clue row with plain text: the base class handles the number, colours and cells, and
 * setRegularText puts the given string unchanged into the clue text view. The text is set
 * separately from bind, because bind never changes the clue text itself.
 */
package com.peltador.crosswordlib.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.crossword.data.library.xwdgame.Direction
import com.peltador.games.core.databinding.ClueListTextItemBinding
import io.reactivex.Observer

internal class RegularTextClueListViewHolder(
    private val binding: ClueListTextItemBinding,
    selectedCellObserver: Observer<Pair<Direction?, Int>>
) : ClueListViewHolder(binding.root, selectedCellObserver) {
    private val selectedCellObserver: Observer<Pair<Direction?, Int>>

    init {
        this.selectedCellObserver = selectedCellObserver
    }

    override fun getCellHolder(): LinearLayout {
        return binding.cellHolder
    }

    override fun getClueNumberView(): TextView {
        return binding.clueNumTv
    }

    override fun getClueTextView(): TextView {
        return binding.clueText
    }

    fun setRegularText(regularText: String) {
        binding.clueText.text = regularText
    }

}
