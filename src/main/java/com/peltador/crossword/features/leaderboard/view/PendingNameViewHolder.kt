/*
 * Row holder that shows a ConnectionPlaque's text in the pending name view; bind only sets text,
 * so there are no listeners or visibility to reset on recycling.
 */
package com.peltador.crossword.features.leaderboard.view

import com.peltador.crossword.features.leaderboard.databinding.EditPendingNamePlaqueBinding
import com.peltador.crossword.features.leaderboard.models.ConnectionPlaque
import com.peltador.crossword.features.leaderboard.presenter.EditPendingAdapterView

class PendingNameViewHolder(private val binding: EditPendingNamePlaqueBinding) :
    ManageableViewHolder(binding.root), EditPendingAdapterView {
    override fun bind(item: ConnectionPlaque) {
        binding.pendingName.text = item.text
    }
}
