/*
 * Vertical compound view that shows a title, an optional divider and a RecyclerView of clues,
 * configured from XML attributes when it is built. Callers then attach a CrosswordClueAdapter,
 * call refresh after the data changes and ask for delayed smooth scrolls to a row.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.games.core.CrosswordClueAdapter
import com.peltador.crosswordlib.R
import com.peltador.games.core.databinding.ClueListTileBinding

class ClueListTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the tile layout straight into this view (attachToRoot is true), so the title,
     * divider and recycler become children of the tile.
     */
    private val binding = ClueListTileBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Setting null clears the title; reading always returns a string, which is empty when no text
     * is shown.
     */
    var label: String?
        set(value) {
            binding.title.text = value
        }
        get() = binding.title.text.toString()
    var adapter: CrosswordClueAdapter?
        set(value) {
            binding.recycler.adapter = value
        }
        get() = binding.recycler.adapter as CrosswordClueAdapter?

    init {
        // The finally block recycles the TypedArray even if reading an attribute throws.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ClueListTile, 0, 0)) {
            try {
                getString(R.styleable.ClueListTile_label)?.let { labelStr ->
                    label = labelStr
                }
                // The divider stays GONE, taking no space, unless showDivider is set to true.
                val showDivider = getBoolean(R.styleable.ClueListTile_showDivider, false)
                binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
            } finally {
                recycle()
            }
        }
        orientation = LinearLayout.VERTICAL
        binding.recycler.layoutManager = LinearLayoutManager(context)
    }

    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToPositionDelayed(index: Int) {
        // The scroll runs 50 ms later from the recycler's message queue, not during this call.
        binding.recycler.postDelayed({
            scrollToPositionNow(index)
        }, 50)
    }

    private fun scrollToPositionNow(index: Int) {
        // Does nothing if no layout manager is set; the scroll is started with a null state.
        binding.recycler.layoutManager?.smoothScrollToPosition(binding.recycler, null, index)
    }
}
