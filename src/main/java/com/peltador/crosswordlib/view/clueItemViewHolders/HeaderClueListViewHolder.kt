/*
 * Holds a header row of the clue list and sets its text; a null header text is passed straight to
 * the TextView.
 */
package com.peltador.crosswordlib.view.clueItemViewHolders

import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.core.databinding.ClueListHeaderItemBinding

internal class HeaderClueListViewHolder(headerBinding: ClueListHeaderItemBinding) :
    RecyclerView.ViewHolder(headerBinding.root) {
    private val binding: ClueListHeaderItemBinding
    fun bindHeaderText(headerText: String?) {
        binding.header.text = headerText
    }

    init {
        binding = headerBinding
    }
}
