/*
 * Turns a list of LicenseBrowserItem entries into rows, inflating one LegalItemBinding per holder
 * and binding the entry at each position.
 */
package com.peltador.games.core.view.legalbrowser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.core.databinding.LegalItemBinding

class LegalItemAdapter : RecyclerView.Adapter<LegalItemViewHolder>() {

    /**
     * Typed as Any, but onBindViewHolder casts each entry to LicenseBrowserItem. Callers must
     * notify the adapter after replacing the list.
     */
    var items: List<Any> = emptyList()

    override fun getItemCount() = items.size

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalItemViewHolder {
        return LegalItemViewHolder(
            LegalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(vh: LegalItemViewHolder, position: Int) {
        vh.bind(items[position] as LicenseBrowserItem)
    }
}
