/*
 * Clue row that shows an image in place of the clue text. bindImageUrl hands the loader and URL to
 * the image view together with two callbacks: the first shows the image card and hides the text,
 * the second writes the fallback text, hides the card and shows the text. The two states exclude
 * each other, so after either callback exactly one of card and text is visible.
 */
package com.peltador.crosswordlib.view.clueItemViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.crossword.data.library.xwdgame.Direction
import com.peltador.games.core.databinding.ClueListImageItemBinding
import io.reactivex.Observer

internal class ImageClueListViewHolder(
    private val clueImageLoader: ClueImageLoader,
    private val imageBinding: ClueListImageItemBinding,
    selectedCellObserver: Observer<Pair<Direction?, Int>>
) : ClueListViewHolder(imageBinding.root, selectedCellObserver) {
    private val selectedCellObserver: Observer<Pair<Direction?, Int>>

    init {
        this.selectedCellObserver = selectedCellObserver
    }

    override fun getCellHolder(): LinearLayout {
        return imageBinding.cellHolder
    }

    override fun getClueTextView(): TextView {
        return imageBinding.clueText
    }

    override fun getClueNumberView(): TextView {
        return imageBinding.clueNumTv
    }

    fun bindImageUrl(imageUrl: String, fallbackClueText: String) {
        val imageView = imageBinding.clueImage
        imageView.loadImage(
            clueImageLoader, imageUrl,
            { showImageClue() },
            { showFallbackClueText(fallbackClueText) })
    }

    private fun showFallbackClueText(fallbackClueText: String) {
        imageBinding.clueText.text = fallbackClueText
        imageBinding.card.visibility = View.GONE
        imageBinding.clueText.visibility = View.VISIBLE
    }

    private fun showImageClue() {
        imageBinding.card.visibility = View.VISIBLE
        imageBinding.clueText.visibility = View.GONE
    }
}
