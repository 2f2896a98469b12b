/*
 * Shows the legal and license entries as a vertical list with dividers, and the list fills itself
 * once inflated. After inflation it sets up the layout manager, the divider and its own
 * LegalItemAdapter. It then pairs the entries of two string-array resources by index into
 * LicenseBrowserItem rows and hands them to the adapter.
 */
package com.peltador.crosswordlib.view.legalbrowser

import com.peltador.games.core.view.legalbrowser.LicenseBrowserItem
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crosswordlib.R
import com.peltador.games.core.view.DividerItemDecoration

internal class LegalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RecyclerView(context, attrs, defStyle) {

    private val adapter = LegalItemAdapter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        setHasFixedSize(true)
        setItemAnimator(DefaultItemAnimator())
        layoutManager = LinearLayoutManager(this.context)
        // The divider is optional: if the drawable lookup yields null, no decoration is added and
        // the list still works.
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.list_divider)
        dividerDrawable?.let {
            addItemDecoration(DividerItemDecoration(it))
        }
        setAdapter(adapter)

        val names = resources.getStringArray(R.array.legal_names)
        val values = resources.getStringArray(R.array.legal_values)

        // Names and values are parallel arrays; nothing is shown if they don't line up.
        if (names.size != values.size) {
            return
        }

        val itemList = ArrayList<LicenseBrowserItem>()

        // Index i takes names[i] as the name and values[i] as the value, so two 3-entry arrays
        // give 3 rows in resource order.
        names.indices.forEach {
            itemList.add(LicenseBrowserItem(names[it], values[it]))
        }
        adapter.setItems(itemList)
    }
}
