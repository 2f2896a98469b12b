package com.peltador.games.core.view.puzzlebrowserlist

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.core.databinding.BrowserItemBinding
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Pulls its presenter from the host activity's Hilt component as soon as it is built; the adapter
 * binds the item's views through [binding].
 */
class BrowserItemViewHolder(itemBinding: BrowserItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    val binding = itemBinding

    @Inject
    lateinit var browserPresenter: BrowserPresenter

    init {
        // The item view's context must be the Activity; otherwise the cast throws.
        val activity = itemBinding.root.context as Activity
        EntryPointAccessors.fromActivity(activity, BrowserItemViewHolderInjector::class.java).inject(this)
    }
}
