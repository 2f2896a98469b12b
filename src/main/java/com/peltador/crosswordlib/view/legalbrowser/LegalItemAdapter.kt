/*
 * Supplies a RecyclerView with license rows. The adapter keeps a replaceable list of
 * LicenseBrowserItem, inflates one LegalItemBinding per row holder and hands each position's item
 * to LegalItemViewHolder.bind. No rows appear until setItems is called, since the list starts
 * empty.
 */
package com.peltador.crosswordlib.view.legalbrowser

import com.peltador.games.core.view.legalbrowser.LegalItemViewHolder
import com.peltador.games.core.view.legalbrowser.LicenseBrowserItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.core.databinding.LegalItemBinding

internal class LegalItemAdapter : RecyclerView.Adapter<LegalItemViewHolder>() {

    private var items: List<LicenseBrowserItem> = listOf()

    override fun onBindViewHolder(holder: LegalItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalItemViewHolder {
        val binding = LegalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LegalItemViewHolder(binding)
    }

    override fun getItemCount() = items.size

    fun setItems(items: List<LicenseBrowserItem>) {
        this.items = items
        // Redraws every row, because no per-item difference is computed.
        notifyDataSetChanged()
    }
}
