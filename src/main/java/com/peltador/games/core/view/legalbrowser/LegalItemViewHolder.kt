/*
 * Holds one legal row's binding and fills it from a LicenseBrowserItem. bind writes the item's
 * name into subtitleView and its value into titleView.
 */
package com.peltador.games.core.view.legalbrowser

import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.core.databinding.LegalItemBinding

class LegalItemViewHolder(
    private val binding: LegalItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(licenseBrowserItem: LicenseBrowserItem) {
        binding.subtitleView.text = licenseBrowserItem.name
        binding.titleView.text = licenseBrowserItem.value
    }
}
