package com.peltador.games.core.view.clueItemViewHolders

import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.core.databinding.ClueListHeaderItemBinding

/**
 * The direction header row of the clue list ("Across", "Down").
 */
class HeaderClueListViewHolder(val binding: ClueListHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
