/*
 * Binds one ConnectionPlaque into a recycled list row and sends taps on its buttons to a
 * ConfirmablePresenter. showPlaque first hides every toggled view, then turns views on flag by
 * flag, so a row never keeps views from the item it showed before. Later flags can hide what
 * earlier ones showed, so the order of the checks matters. Each click handler makes one presenter
 * call, passing at most the item's userId and text.
 */
package com.peltador.crossword.features.leaderboard.view

import android.view.View
import com.peltador.crossword.features.leaderboard.databinding.ManageFriendsPlaqueBinding
import com.peltador.crossword.features.leaderboard.models.ConnectionPlaque
import com.peltador.crossword.features.leaderboard.presenter.ConfirmableAdapterView
import com.peltador.crossword.features.leaderboard.presenter.ConfirmablePresenter

@Suppress("UnsafeCallOnNullableType")
class ManageFriendsViewHolder(
    private val binding: ManageFriendsPlaqueBinding,
    private val presenter: ConfirmablePresenter
) : ManageableViewHolder(binding.root), ConfirmableAdapterView {
    override fun showPlaque(item: ConnectionPlaque) {
        // Reset first, because the holder may have shown another item and the blocks below mostly
        // only set views to VISIBLE.
        hideAllViews()
        // visible picks exactly one pair: the name view with its badge, or the hidden label with
        // its badge.
        if (item.visible) {
            binding.visibleName.visibility = View.VISIBLE
            binding.visibleName.text = item.text
            binding.visibleBadge.visibility = View.VISIBLE
        } else {
            binding.hiddenLabel.visibility = View.VISIBLE
            binding.hiddenBadge.visibility = View.VISIBLE
        }
        // This choice is independent of visible, so the same text can appear in two views at once.
        if (item.placeholder) {
            binding.placeholderName.visibility = View.VISIBLE
            binding.placeholderName.text = item.text
        } else {
            binding.connectionName.visibility = View.VISIBLE
            binding.connectionName.text = item.text
        }
        // Listeners are set only on buttons being shown; a GONE button gets no taps, so a listener
        // left from an earlier item has no effect.
        if (item.editableState == ConnectionPlaque.EditableState.EDITABLE) {
            binding.editButton.visibility = View.VISIBLE
            binding.editButton.setOnClickListener { onEditClick(it) }
        }
        if (item.editableState == ConnectionPlaque.EditableState.UNBLOCKABLE) {
            binding.connectionName.text = item.text
            binding.unblockButton.visibility = View.VISIBLE
            binding.unblockButton.setOnClickListener { onDeleteClick(item, it) }
        }
        if (item.friend) {
            binding.friendButton.visibility = View.VISIBLE
            binding.friendButton.setOnClickListener { onEditConfirmClick(item, it) }
        }
        if (item.pending) {
            binding.pendingButton.visibility = View.VISIBLE
            binding.pendingButton.setOnClickListener { onRemoveClick(item, it) }
        }
        if (item.requested) {
            binding.requestedButton.visibility = View.VISIBLE
            binding.requestedButton.setOnClickListener { onBlockClick(item, it) }
        }
        // Hides the requested and pending buttons that the blocks above may have just shown.
        if (item.selected) {
            binding.requestedButton.visibility = View.GONE
            binding.selectedIcon.visibility = View.VISIBLE
            binding.pendingButton.visibility = View.GONE
        }
        // Runs after selected and wins over it: with requested, selected and highlighted all true,
        // only highlightedIcon is left of those three views.
        if (item.highlighted) {
            binding.requestedButton.visibility = View.GONE
            binding.pendingButton.visibility = View.GONE
            binding.selectedIcon.visibility = View.GONE
            binding.highlightedIcon.visibility = View.VISIBLE
        }
        if (item.pinned) {
            binding.pinnedIcon.visibility = View.VISIBLE
        }
        if (item.header) {
            binding.headerView.visibility = View.VISIBLE
            // The root listener is only set for header items and is cleared for other items, so a
            // recycled holder does not keep it after binding a non-header item.
            binding.root.setOnClickListener { onCancelClick(it) }
        } else {
            binding.root.setOnClickListener(null)
            // Passing null removes the listener but leaves the view clickable from when a header
            // listener was set, so clickability is reset here as well.
            binding.root.isClickable = false
        }
    }

    /**
     * Edit button tap calls cancelEditing and uses neither the item nor the view.
     */
    private fun onEditClick(view: View) {
        presenter.cancelEditing()
    }

    /**
     * Unblock button tap passes the item's userId and text to acceptRequest.
     */
    private fun onDeleteClick(item: ConnectionPlaque, view: View) {
        presenter.acceptRequest(item.userId!!, item.text)
    }

    /**
     * Friend button tap calls declineRequest with userId and text; a null userId makes the tap do
     * nothing.
     */
    private fun onEditConfirmClick(item: ConnectionPlaque, view: View) {
        item.userId?.apply { presenter.declineRequest(this, item.text) }
    }

    /**
     * Pending button tap calls removeConnection with userId only, and is skipped when userId is
     * null.
     */
    private fun onRemoveClick(item: ConnectionPlaque, view: View) {
        item.userId?.apply { presenter.removeConnection(this) }
    }

    /**
     * Requested button tap calls startEditing with userId and text, and is skipped when userId is
     * null.
     */
    private fun onBlockClick(item: ConnectionPlaque, view: View) {
        item.userId?.apply { presenter.startEditing(this, item.text) }
    }

    /**
     * Header row tap calls confirmEdit.
     */
    private fun onCancelClick(view: View) {
        presenter.confirmEdit()
    }

    /**
     * Sets all fifteen toggled views to GONE; a view that showPlaque starts showing must also be
     * listed here, or it stays visible after recycling.
     */
    private fun hideAllViews() {
        binding.visibleName.visibility = View.GONE
        binding.placeholderName.visibility = View.GONE
        binding.hiddenLabel.visibility = View.GONE
        binding.connectionName.visibility = View.GONE
        binding.editButton.visibility = View.GONE
        binding.friendButton.visibility = View.GONE
        binding.requestedButton.visibility = View.GONE
        binding.unblockButton.visibility = View.GONE
        binding.pendingButton.visibility = View.GONE
        binding.highlightedIcon.visibility = View.GONE
        binding.selectedIcon.visibility = View.GONE
        binding.pinnedIcon.visibility = View.GONE
        binding.visibleBadge.visibility = View.GONE
        binding.hiddenBadge.visibility = View.GONE
        binding.headerView.visibility = View.GONE
    }
}
