/*
 * Fills one manage-friends plaque from a ConnectionPlaque. It hides every child view, then turns
 * on only the views that the item's flags call for, and wires each visible action to a
 * ConfirmablePresenter call. Because holders are recycled, bind starts from hideAllViews and
 * resets the root click listener, so nothing from an earlier item stays visible or clickable.
 * Later checks override earlier ones: the highlighted and muted states hide action views that
 * isActionable or isPending turned on.
 */
package com.peltador.games.features.leaderboard.view

import android.view.View
import com.peltador.games.features.leaderboard.databinding.ManageFriendsPlaqueBinding
import com.peltador.games.features.leaderboard.models.ConnectionPlaque
import com.peltador.games.features.leaderboard.presenter.ConfirmableAdapterView
import com.peltador.games.features.leaderboard.presenter.ConfirmablePresenter

class ManageFriendsViewHolder(
    private val binding: ManageFriendsPlaqueBinding,
    private val presenter: ConfirmablePresenter
) : ManageableViewHolder(binding.root), ConfirmableAdapterView {

    override fun bind(item: ConnectionPlaque) {
        // Resetting first means each check below only has to make views visible; without it a
        // recycled row would keep the previous item's views.
        hideAllViews()

        if (item.isHeader) {
            binding.eighthText.visibility = View.VISIBLE
            binding.eighthText.text = item.text
            binding.separator.visibility = View.VISIBLE
        } else {
            binding.containerLayout.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        }

        // This check is separate from isHeader, so a header row also gets its text in fifthText or
        // emojiText.
        if (item.isMessage) {
            binding.fifthText.visibility = View.VISIBLE
            binding.fifthText.text = item.text
        } else {
            binding.emojiText.visibility = View.VISIBLE
            binding.emojiText.text = item.text
        }

        // A listener set here stays on the view after recycling, but hideAllViews hides the view
        // until an item turns it on again and sets a new listener.
        if (item.editableState == ConnectionPlaque.EditableState.EDITABLE) {
            binding.fourthText.visibility = View.VISIBLE
            binding.fourthText.setOnClickListener {
                onEditClicked()
            }
        }

        if (item.editableState == ConnectionPlaque.EditableState.UNBLOCKABLE) {
            binding.emojiText.text = item.text
            binding.ninthText.visibility = View.VISIBLE
            binding.ninthText.setOnClickListener {
                onRemoveClicked(item)
            }
        }

        if (item.isFriend) {
            binding.seventhText.visibility = View.VISIBLE
            binding.seventhText.setOnClickListener {
                onDeleteClicked(item)
            }
        }

        if (item.isActionable) {
            binding.secondText.visibility = View.VISIBLE
            binding.secondText.setOnClickListener {
                onAcceptClicked(item)
            }
        }

        if (item.isPending) {
            binding.sixthText.visibility = View.VISIBLE
            binding.sixthText.setOnClickListener {
                onBlockClicked(item)
            }
        }

        // Worked case: an item that is actionable and pending shows secondText and sixthText, but
        // if it is also highlighted both are hidden and thirdText is shown instead.
        if (item.isHighlighted) {
            binding.sixthText.visibility = View.GONE
            binding.thirdText.visibility = View.VISIBLE
            binding.secondText.visibility = View.GONE
        }

        // Muted is checked after highlighted, so a muted item hides thirdText even when
        // highlighted and shows tintableText.
        if (item.isMuted) {
            binding.sixthText.visibility = View.GONE
            binding.secondText.visibility = View.GONE
            binding.thirdText.visibility = View.GONE
            binding.tintableText.visibility = View.VISIBLE
        }

        if (item.isSelf) {
            binding.firstText.visibility = View.VISIBLE
        }

        if (item.isBlockedListLink) {
            binding.iconImage.visibility = View.VISIBLE
            // The whole row becomes clickable for the blocked-list link; other items clear the
            // listener, so a recycled row does not keep it.
            binding.root.setOnClickListener {
                onCancelClicked()
            }
        } else {
            // setOnClickListener makes a view clickable even when given null, so isClickable is
            // cleared afterwards to stop the row taking taps.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
    }

    private fun onEditClicked() {
        presenter.edit()
    }

    private fun onRemoveClicked(item: ConnectionPlaque) {
        // userId!! throws NullPointerException when the item has no id, whereas the handlers below
        // skip the call on a null id.
        presenter.remove(item.userId!!, item.text)
    }

    private fun onDeleteClicked(item: ConnectionPlaque) {
        // With a null userId the tap does nothing.
        item.userId?.let {
            presenter.delete(it, item.text)
        }
    }

    private fun onAcceptClicked(item: ConnectionPlaque) {
        item.userId?.let {
            presenter.accept(it)
        }
    }

    private fun onBlockClicked(item: ConnectionPlaque) {
        item.userId?.let {
            presenter.block(it, item.text)
        }
    }

    private fun onCancelClicked() {
        presenter.cancel()
    }

    private fun hideAllViews() {
        with (binding) {
            eighthText.visibility = View.GONE
            fifthText.visibility = View.GONE
            containerLayout.visibility = View.GONE
            emojiText.visibility = View.GONE
            fourthText.visibility = View.GONE
            seventhText.visibility = View.GONE
            sixthText.visibility = View.GONE
            ninthText.visibility = View.GONE
            secondText.visibility = View.GONE
            tintableText.visibility = View.GONE
            thirdText.visibility = View.GONE
            firstText.visibility = View.GONE
            separator.visibility = View.GONE
            divider.visibility = View.GONE
            iconImage.visibility = View.GONE
        }
    }
}
