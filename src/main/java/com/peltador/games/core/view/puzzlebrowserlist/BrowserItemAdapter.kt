/*
 * Binds PuzzleBrowserItem rows in the pack browser. Every bind first hides all badges, because
 * holders are recycled. It then sets the image, number, spoken description and click action, shows
 * at most one badge, and makes locked items unclickable.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.R
import com.peltador.games.core.databinding.BrowserItemBinding
import com.peltador.games.core.models.PuzzleBrowserItem

class BrowserItemAdapter : RecyclerView.Adapter<BrowserItemViewHolder>() {
    var items: List<Any> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(vh: BrowserItemViewHolder, position: Int) {
        val item = items[position] as PuzzleBrowserItem
        val v: View = vh.itemView
        vh.binding.apply {
            // Reset first so a recycled holder does not keep the badge of the item it showed
            // before.
            with(timeComplete) {
                visibility = View.GONE
            }
            with(tryForFree) {
                visibility = View.GONE
            }
            with(purchaseToUnlock) {
                visibility = View.GONE
            }
            browserItemImage.setImageResource(item.drawableResource)
            displayNumber.text = item.displayOrder.toString()
            // Pack name, puzzle number and one state phrase, joined with ", ".
            root.contentDescription = listOf(
                item.packName,
                root.context.getString(R.string.pack_item_cd_puzzle, item.displayOrder),
                when {
                    // State precedence: try-for-free (unless the pack is free), then
                    // purchase-to-unlock, then solved, then in progress when percentComplete > 0,
                    // else not started.
                    item.tryForFree && !item.isFreePack -> root.context.getString(R.string.try_for_free)
                    item.purchaseToUnlock -> root.context.getString(R.string.purchase_to_unlock)
                    item.solved -> root.context.getString(R.string.pack_item_cd_completed_state)
                    item.percentComplete > 0 -> root.context.getString(R.string.pack_item_cd_ongoing)
                    else -> root.context.getString(R.string.pack_item_cd_not_started)
                }
            ).joinToString(", ")
            // Each bind replaces the listener, so a recycled row runs only its current item's
            // action.
            v.setOnClickListener { item.onClickAction.invoke() }
            when {
                // At most one badge shows, in the same precedence as the description; a free pack
                // with tryForFree set shows neither badge unless purchaseToUnlock is set.
                item.tryForFree && !item.isFreePack ->
                    tryForFree.visibility = View.VISIBLE
                item.purchaseToUnlock ->
                    purchaseToUnlock.visibility = View.VISIBLE
            }
            // Must come after setOnClickListener, which turns clickable on. Setting it here keeps
            // purchase-to-unlock items neither clickable nor focusable.
            with(!item.purchaseToUnlock) {
                v.isClickable = this
                v.isFocusable = this
            }
            browserItemImage.imageAlpha = item.imageAlpha
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrowserItemViewHolder(
            BrowserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
