/*
 * Shows ConfirmablePresenter's rows in a RecyclerView. The presenter supplies the row count and
 * each row's ConfirmableItemType, and the adapter inflates one of three plaque layouts for that
 * type. Binding goes back to the presenter: bindEditing fills editing rows, and bindConfirmable
 * fills every other holder.
 */
package com.peltador.games.features.leaderboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.features.leaderboard.databinding.EditPendingNamePlaqueBinding
import com.peltador.games.features.leaderboard.databinding.EditingNamePlaqueBinding
import com.peltador.games.features.leaderboard.databinding.ManageFriendsPlaqueBinding
import com.peltador.games.features.leaderboard.presenter.ConfirmableAdapterView
import com.peltador.games.features.leaderboard.presenter.ConfirmableItemType
import com.peltador.games.features.leaderboard.presenter.ConfirmablePresenter

class ManageFriendsAdapter(
    private val presenter: ConfirmablePresenter
) : RecyclerView.Adapter<ManageableViewHolder>() {

    override fun onBindViewHolder(holder: ManageableViewHolder, position: Int) {
        if (holder is EditingNameViewHolder) {
            presenter.bindEditing(position, holder)
        } else {
            // Any holder that is not an EditingNameViewHolder is cast here, including
            // PendingNameViewHolder for EDIT_PENDING rows, so each such holder must implement
            // ConfirmableAdapterView or the cast throws ClassCastException.
            presenter.bindConfirmable(position, holder as ConfirmableAdapterView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ConfirmableItemType.values()[viewType]) {
            ConfirmableItemType.GENERIC_PLAQUE -> ManageFriendsPlaqueBinding.inflate(inflater, parent, false).apply {
                root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
            }.let { binding -> ManageFriendsViewHolder(binding, presenter) }
            ConfirmableItemType.EDITING -> EditingNamePlaqueBinding.inflate(inflater, parent, false).apply {
                root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
            }.let { binding -> EditingNameViewHolder(binding, presenter) }
            // Unlike the other two holders, PendingNameViewHolder is built without the presenter.
            ConfirmableItemType.EDIT_PENDING -> EditPendingNamePlaqueBinding.inflate(inflater, parent, false).apply {
                root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
            }.let { binding -> PendingNameViewHolder(binding) }
        }
    }

    override fun getItemCount(): Int {
        return presenter.itemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder turns this back into the enum with values()[viewType], so both sides
        // depend on the same enum order.
        return presenter.itemType(position).ordinal
    }
}
