/*
 * Clue-list row holder for HTML clue text, built on the text-item binding. The number view and the
 * cell holder are captured as fields at construction. The clue text view is read from the binding
 * on each access.
 */
package com.peltador.games.core.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.games.core.databinding.ClueListTextItemBinding
import com.peltador.games.core.view.CrosswordGameEvent
import io.reactivex.subjects.PublishSubject

class HtmlTextClueListViewHolder(
    val binding: ClueListTextItemBinding,
    observer: PublishSubject<CrosswordGameEvent>,
) : ClueListViewHolder(binding.root, observer) {
    override val textView: TextView = binding.clueNumTv
    override val backgroundLayout: LinearLayout = binding.cellHolder

    override val emojiTextView get() = binding.clueText
}
