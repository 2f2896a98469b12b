/*
 * Clue-list row holder built on the image-item binding. All three view properties are getters that
 * read the binding on every access. It also exposes the ClueImageLoader it is given as a public
 * property.
 */
package com.peltador.games.core.view.clueItemViewHolders

import android.widget.LinearLayout
import android.widget.TextView
import androidx.emoji.widget.EmojiAppCompatTextView
import com.peltador.games.core.databinding.ClueListImageItemBinding
import com.peltador.games.core.view.CrosswordGameEvent
import com.peltador.games.data.library.clues.ClueImageLoader
import io.reactivex.subjects.PublishSubject

class ImageClueListViewHolder(
    val clueImageLoader: ClueImageLoader,
    val binding: ClueListImageItemBinding,
    observer: PublishSubject<CrosswordGameEvent>,
) : ClueListViewHolder(binding.root, observer) {
    override val backgroundLayout: LinearLayout get() = binding.cellHolder
    override val textView: TextView get() = binding.clueNumTv
    override val emojiTextView: EmojiAppCompatTextView get() = binding.clueText
}
