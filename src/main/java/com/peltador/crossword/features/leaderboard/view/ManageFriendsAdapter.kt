/*
 * RecyclerView adapter that gets its count, view types and binding from the ConfirmablePresenter
 * and only creates holders itself. Each ConfirmableItemType ordinal maps to one layout and holder:
 * generic plaque, editing name or pending edit. Binding sends editing holders to bindEditing and
 * all other holders to bindPlaque.
 */
package com.peltador.crossword.features.leaderboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.features.leaderboard.databinding.EditPendingNamePlaqueBinding
import com.peltador.crossword.features.leaderboard.databinding.EditingNamePlaqueBinding
import com.peltador.crossword.features.leaderboard.databinding.ManageFriendsPlaqueBinding
import com.peltador.crossword.features.leaderboard.presenter.ConfirmableAdapterView
import com.peltador.crossword.features.leaderboard.presenter.ConfirmableItemType
import com.peltador.crossword.features.leaderboard.presenter.ConfirmablePresenter

class ManageFriendsAdapter(private val presenter: ConfirmablePresenter) :
    RecyclerView.Adapter<ManageableViewHolder>() {

    override fun onBindViewHolder(holder: ManageableViewHolder, position: Int) {
        // The holder type, not the position, decides which presenter bind method runs.
        if (holder is EditingNameViewHolder) {
            presenter.bindEditing(position, holder)
        } else {
            // Any holder that is not editing is cast to ConfirmableAdapterView, so every other
            // holder type must implement it or this throws.
            presenter.bindPlaque(position, holder as ConfirmableAdapterView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType, so indexing values() recovers the enum; an
        // ordinal of 1 gives the second constant. The when covers every constant, so no else
        // branch is needed.
        return when (ConfirmableItemType.values()[viewType]) {
            ConfirmableItemType.GENERIC_PLAQUE -> {
                val binding = ManageFriendsPlaqueBinding.inflate(inflater, parent, false)
                binding.root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
                ManageFriendsViewHolder(binding, presenter)
            }
            ConfirmableItemType.EDITING -> {
                val binding = EditingNamePlaqueBinding.inflate(inflater, parent, false)
                binding.root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
                EditingNameViewHolder(binding, presenter)
            }
            ConfirmableItemType.EDIT_PENDING -> {
                val binding = EditPendingNamePlaqueBinding.inflate(inflater, parent, false)
                binding.root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
                // The pending holder is the only one created without the presenter.
                PendingNameViewHolder(binding)
            }
        }
    }

    override fun getItemCount() = presenter.count

    /**
     * The ordinal encodes the type and is decoded again in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = presenter.getItemType(position).ordinal

}
