/*
 * Inflates the licence screen layout and checks that its list's adapter has one row per licence
 * name and binds each name to its text from the matching arrays.
 */
package com.peltador.games.core.view.legalbrowser

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalRecyclerViewTest {
    /**
     * The app theme wrapper lets theme attributes in the layout resolve during inflation.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)

    @Test
    fun licenceScreenListsEachNameWithItsText() {
        // The FrameLayout parent supplies layout parameters, while attachToRoot false keeps the
        // root detached.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_license, FrameLayout(context), false)
        val list = root.findViewById<LegalRecyclerView>(R.id.license_recycler_view)!!
        val names = context.resources.getStringArray(R.array.license_names)
        val values = context.resources.getStringArray(R.array.license_values)

        val adapter = list.licenseItemAdapter
        // The row count must equal the names array; values are only read by index, so the two
        // arrays are expected to match in length.
        assertEquals(names.size, adapter.itemCount)

        // The holder is created and bound by hand, so no layout pass or RecyclerView scrolling is
        // needed; view type 0 is passed.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Binding position 1 must fill F1 from names[1] and E1 from values[1], which checks that
        // both arrays are read at the same index.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(names[1], holder.itemView.findViewById<TextView>(R.id.F1)!!.text.toString())
        assertEquals(values[1], holder.itemView.findViewById<TextView>(R.id.E1)!!.text.toString())
    }
}
