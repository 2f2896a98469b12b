/*
 * Backs the puzzle browser list. It holds a replaceable list of PuzzleBrowserItem, inflates a
 * BrowserItemBinding for each row holder and binds each position's item to it. It also stores the
 * current ET2PageMeta, which starts as ET2PageMeta.empty.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.games.core.databinding.BrowserItemBinding
import com.peltador.crosswordlib.models.PuzzleBrowserItem

internal class BrowserItemAdapter : RecyclerView.Adapter<BrowserItemViewHolder>() {

    private var items: List<PuzzleBrowserItem> = listOf()

    private var pageMeta: ET2PageMeta = ET2PageMeta.empty

    fun setItems(items: List<PuzzleBrowserItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Only stores the value; unlike setItems it does not notify the list, so rows already shown
     * are not redrawn.
     */
    fun setPageMeta(pageMeta: ET2PageMeta) {
        this.pageMeta = pageMeta
    }

    override fun onBindViewHolder(holder: BrowserItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowserItemViewHolder {
        val binding = BrowserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrowserItemViewHolder(binding)
    }

    override fun getItemCount() = items.size
}
