/*
 * Shows the license list. The adapter is created empty at construction. After inflation the view
 * sets a vertical linear layout, an optional divider and the adapter, then fills the adapter from
 * two parallel string-array resources, one row per name/value pair.
 */
package com.peltador.games.core.view.legalbrowser

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.R
import com.peltador.games.core.view.DividerItemDecoration

class LegalRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, -1) {
    val licenseItemAdapter: LegalItemAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        setHasFixedSize(true)
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = ContextCompat.getDrawable(
            context,
            R.drawable.black_line_divider
        )
        // The divider is added only if the drawable resolves; otherwise rows have no separators.
        if (dividerItemDecoration != null) {
            addItemDecoration(
                DividerItemDecoration(
                    dividerItemDecoration
                )
            )
        }
        this.adapter = licenseItemAdapter

        val names = resources.getStringArray(R.array.license_names)
        val values = resources.getStringArray(R.array.license_values)
        // names and values are paired by position
        if (names.size != values.size) {
            // Mismatched lengths leave the list empty rather than mispairing it; for example, 3
            // names and 2 values show no rows.
            return
        }
        val licenseListItems: MutableList<Any> =
            ArrayList()
        for (pos in names.indices) {
            val licenseName: String = names[pos]
            val value: String = values[pos]
            licenseListItems.add(
                LicenseBrowserItem(
                    licenseName,
                    value
                )
            )
        }
        licenseItemAdapter.items = licenseListItems
        // Assigning items does not notify the adapter, so the refresh is requested here.
        licenseItemAdapter.notifyDataSetChanged()
    }

    /**
     * Runs at construction, before onFinishInflate, so the adapter exists when it is attached
     * there.
     */
    init {
        licenseItemAdapter = LegalItemAdapter()
        licenseItemAdapter.items = emptyList()
    }
}
