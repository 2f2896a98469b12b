package com.peltador.games.core.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.games.core.databinding.ClueListTextItemBinding
import io.reactivex.subjects.PublishSubject

/**
 * Plain text clue row; reads its views straight from the shared text item binding on every call.
 */
class RegularTextClueListViewHolder(
    private val binding: ClueListTextItemBinding,
    observer: PublishSubject<*>,
) : ClueListViewHolder(binding.a, observer) {
    override fun getBackgroundLayout(): LinearLayout = binding.b
    override fun getTextView(): TextView = binding.c

    override fun getEmojiTextView() = binding.d
}
