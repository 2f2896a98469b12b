package com.peltador.games.core.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import androidx.emoji.widget.EmojiAppCompatTextView
import com.peltador.games.core.databinding.ClueListImageItemBinding
import com.peltador.games.data.library.clues.ClueImageLoader
import io.reactivex.subjects.PublishSubject

/**
 * Row for image clues; keeps its image loader and binding, and returns a non-null emoji view from
 * that binding.
 */
class ImageClueListViewHolder(
    private val clueImageLoader: ClueImageLoader,
    private val binding: ClueListImageItemBinding,
    observer: PublishSubject<*>,
) : ClueListViewHolder(binding.a, observer) {
    /**
     * Uses a different binding from the text rows, so these view accessors cannot be shared with
     * them.
     */
    override fun getBackgroundLayout(): LinearLayout = binding.b
    override fun getTextView(): TextView = binding.e
    override fun getEmojiTextView(): EmojiAppCompatTextView = binding.f
}
