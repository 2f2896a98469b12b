/*
 * A vertical titled list of crossword clues that wraps a RecyclerView inflated from
 * ClueListTileBinding. The label and divider come from XML attributes, and callers supply the
 * adapter. Callers also ask for refreshes and for delayed smooth scrolls to a clue position.
 */
package com.peltador.games.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.games.core.CrosswordClueAdapter
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ClueListTileBinding

class ClueListTile(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs,
    0
) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding: ClueListTileBinding = ClueListTileBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    /**
     * The getter casts, so any adapter set on the recycler by other code that is not a
     * CrosswordClueAdapter makes reading it throw.
     */
    var adapter: CrosswordClueAdapter?
        get() = binding.recycler.adapter as CrosswordClueAdapter?
        set(value) = binding.recycler.run { adapter = value }

    var label: String
        get() = binding.title.text.toString()
        set(value) = binding.title.run { text = value }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ClueListTile, 0, 0).apply {
            try {
                // Index 0 gives the optional label, and index 1 turns the divider on; the divider
                // stays gone when that attribute is absent.
                getString(0)?.let { label = it }
                binding.divider.visibility = if (getBoolean(1, false)) View.VISIBLE else View.GONE
            } finally {
                recycle()
            }
        }

        orientation = VERTICAL
        binding.recycler.layoutManager = LinearLayoutManager(context)
    }

    fun refresh() {
        // Rebinds every row; does nothing while no adapter is set.
        adapter?.notifyDataSetChanged()
    }

    fun scrollToPositionDelayed(index: Int) {
        // Posting runs the scroll 50 ms later on the UI thread instead of during the caller's
        // current work.
        binding.recycler.postDelayed({
            scrollToPositionNow(index)
        }, 50)
    }

    private fun scrollToPositionNow(index: Int) {
        // The smooth scroll is skipped when the recycler has no layout manager.
        binding.recycler.layoutManager?.smoothScrollToPosition(binding.recycler, null, index)
    }
}
