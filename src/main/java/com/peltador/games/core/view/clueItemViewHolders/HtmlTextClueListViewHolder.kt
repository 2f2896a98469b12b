package com.peltador.games.core.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.games.core.databinding.ClueListTextItemBinding
import io.reactivex.subjects.PublishSubject

/**
 * Text row backed by the shared text item binding; differs from the regular text holder only in
 * its class, which lets callers tell the two apart.
 */
class HtmlTextClueListViewHolder(
    private val binding: ClueListTextItemBinding,
    observer: PublishSubject<*>,
) : ClueListViewHolder(binding.a, observer) {
    /**
     * Views are captured once at construction rather than read from the binding on each call.
     */
    private val textView = binding.c
    private val layout = binding.b
    override fun getBackgroundLayout(): LinearLayout = layout
    override fun getTextView(): TextView = textView

    override fun getEmojiTextView() = binding.d
}
