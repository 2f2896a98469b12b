/*
 * Clue-list row holder for plain-text clues. It uses the same text-item binding as the HTML and
 * unsupported-format holders. Each view property reads the binding on access, so only the binding
 * itself is stored.
 */
package com.peltador.games.core.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.games.core.databinding.ClueListTextItemBinding
import com.peltador.games.core.view.CrosswordGameEvent
import io.reactivex.subjects.PublishSubject

class RegularTextClueListViewHolder(
    val binding: ClueListTextItemBinding,
    observer: PublishSubject<CrosswordGameEvent>,
) : ClueListViewHolder(binding.root, observer) {
    override val backgroundLayout: LinearLayout get() = binding.cellHolder
    override val textView: TextView get() = binding.clueNumTv

    override val emojiTextView get() = binding.clueText
}
