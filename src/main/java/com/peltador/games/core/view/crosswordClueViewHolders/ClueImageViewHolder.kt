/*
 * Shows a clue as an image fetched through ClueImageLoader, falling back to the clue text when
 * loading fails or no lifecycle owner is found. bindImage first cancels any previous load and
 * drops any pending attach listener, so a recycled holder stops an earlier load before starting
 * its own. Loading runs in the view tree's lifecycle scope, which is found only once the root is
 * attached, so an unattached root defers the load to a one-shot attach listener. The success and
 * failure callbacks toggle which of the image and the text is visible.
 */
package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ClueImageItemBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClueImageViewHolder(
    val binding: ClueImageItemBinding,
    private val clueImageLoader: ClueImageLoader
) :
    ClueViewHolder(binding.root) {
    /**
     * The running image load, kept so the next bind can cancel it.
     */
    private var loadJob: Job? = null
    private var attachListener: View.OnAttachStateChangeListener? = null

    private fun displayFallbackText(fallbackClueText: String) {
        binding.answerText.text = fallbackClueText
        binding.clueImage.visibility = View.GONE
        binding.answerText.visibility = View.VISIBLE
    }

    private fun displayImageView() {
        binding.clueImage.visibility = View.VISIBLE
        binding.answerText.visibility = View.GONE
    }

    fun bindImage(clueImageUrl: String, fallBackText: String, hasEmptySquares: Boolean) {
        binding.answerText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.clue_text))
        binding.answerText.alpha = if (hasEmptySquares) 1f else .5f
        loadJob?.cancel()
        attachListener?.let { binding.root.removeOnAttachStateChangeListener(it) }
        attachListener = null
        // The lifecycle owner is looked up from the view tree, so it is only found while attached;
        // a missing owner shows the fallback text right away.
        binding.root.takeIf { it.isAttachedToWindow }?.apply {
            binding.root.findViewTreeLifecycleOwner()?.apply {
                loadJob = lifecycleScope.launch {
                    binding.clueImage.loadClueImage(
                        clueImageLoader,
                        clueImageUrl,
                        { displayImageView() },
                        onFailure = { displayFallbackText(fallBackText) })
                }
            } ?: displayFallbackText(fallBackText)
        } ?: apply {
            // Not attached yet: load once the view is attached to a window
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first so the load starts only on the first attach, not on each later
                    // reattach.
                    binding.root.removeOnAttachStateChangeListener(this)
                    binding.root.findViewTreeLifecycleOwner()?.apply {
                        loadJob = lifecycleScope.launch {
                            binding.clueImage.loadClueImage(
                                clueImageLoader,
                                clueImageUrl,
                                { displayImageView() },
                                { displayFallbackText(fallBackText) }
                            )
                        }
                    } ?: displayFallbackText(fallBackText)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
            attachListener = listener
            binding.root.addOnAttachStateChangeListener(listener)
        }
    }

    /**
     * These map SelectableClueData's text, layout and clue views onto the image item's clue text,
     * container and divider.
     */
    override fun getTextView(): TextView = binding.clueText
    override fun getLayout(): LinearLayout = binding.container
    override fun getClueView(): View = binding.divider
}
