/*
 * Clue-list row holder built on the text-item binding, with the same shape as the plain-text
 * holder. Its three view properties take their types from the binding and read it on every access.
 */
package com.peltador.games.core.view.clueItemViewHolders

import com.peltador.games.core.databinding.ClueListTextItemBinding
import com.peltador.games.core.view.CrosswordGameEvent
import io.reactivex.subjects.PublishSubject

class UnsupportedFormatClueListViewHolder(
    val binding: ClueListTextItemBinding,
    observer: PublishSubject<CrosswordGameEvent>,
) : ClueListViewHolder(binding.root, observer) {
    override val backgroundLayout get() = binding.cellHolder
    override val textView get() = binding.clueNumTv
    override val emojiTextView get() = binding.clueText
}
