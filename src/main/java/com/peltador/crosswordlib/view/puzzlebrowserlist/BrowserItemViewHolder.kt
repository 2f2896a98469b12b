package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crosswordlib.databinding.BrowserItemBinding
import com.peltador.crosswordlib.models.PuzzleBrowserItem
import com.peltador.crosswordlib.util.findActivity
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Pulls its presenter from the host activity's Hilt component as soon as it is built.
 */
class BrowserItemViewHolder(itemBinding: BrowserItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    private val binding = itemBinding

    @Inject
    lateinit var browserPresenter: BrowserPresenter

    init {
        // The item view's context must resolve to an Activity; otherwise the cast throws.
        val activity = itemBinding.root.findActivity() as Activity
        EntryPointAccessors.fromActivity(activity, BrowserItemViewHolderInjector::class.java).inject(this)
    }

    private fun handleItemClick(holder: BrowserItemViewHolder, puzzleBrowserItem: PuzzleBrowserItem, view: View) {
        holder.browserPresenter.onItemClick(puzzleBrowserItem)
    }

    private fun hideBadges() {
        binding.apply {
            statusText.visibility = View.GONE
            badgeText.visibility = View.GONE
            detailText.visibility = View.GONE
        }
    }

    fun bind(puzzleBrowserItem: PuzzleBrowserItem) {
        // Holders are recycled, so every badge is hidden before the branches below turn at most
        // one back on.
        hideBadges()
        binding.apply {
            iconView.setImageResource(puzzleBrowserItem.drawableResource)
            subtitleText.text = puzzleBrowserItem.displayOrder.toString()
            itemView.setOnClickListener { view -> handleItemClick(this@BrowserItemViewHolder, puzzleBrowserItem, view) }
            // Order matters: the try-for-free badge wins over the purchase detail, and the
            // completed time shows only when neither applies.
            if (puzzleBrowserItem.isTryForFree && !puzzleBrowserItem.isFreePack) {
                badgeText.visibility = View.VISIBLE
            } else if (puzzleBrowserItem.isPurchaseToUnlock) {
                detailText.visibility = View.VISIBLE
            } else {
                // A null completedTime leaves the status text hidden.
                puzzleBrowserItem.completedTime?.let {
                    statusText.visibility = View.VISIBLE
                    statusText.text = puzzleBrowserItem.completedTime
                }
            }
            // Purchase-locked rows keep their click listener but are neither clickable nor
            // focusable.
            itemView.isClickable = !puzzleBrowserItem.isPurchaseToUnlock
            itemView.isFocusable = !puzzleBrowserItem.isPurchaseToUnlock
            iconView.imageAlpha = puzzleBrowserItem.imageAlpha
        }
    }
}
