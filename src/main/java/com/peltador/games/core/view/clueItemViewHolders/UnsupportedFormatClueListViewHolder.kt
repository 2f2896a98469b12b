package com.peltador.games.core.view.clueItemViewHolders

import com.peltador.games.core.databinding.ClueListTextItemBinding
import io.reactivex.subjects.PublishSubject

/**
 * Row for clues in formats not otherwise handled, reusing the text item layout.
 */
class UnsupportedFormatClueListViewHolder(
    private val binding: ClueListTextItemBinding,
    observer: PublishSubject<*>,
) : ClueListViewHolder(binding.a, observer) {
    override fun getBackgroundLayout() = binding.b
    override fun getTextView() = binding.c
    override fun getEmojiTextView() = binding.d
}
