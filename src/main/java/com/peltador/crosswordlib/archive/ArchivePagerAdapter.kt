/*
 * Supplies the archive pages for a ViewPager2. The page count is the size of pageTypes, and
 * createFragment picks the daily or mini archive fragment by position. Each new fragment is also
 * written into a local array, which is built from the base adapter's internal fragment cache the
 * first time it is used.
 */
package com.peltador.crosswordlib.archive

import android.os.Handler
import android.os.Looper
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peltador.crossword.designsystem.components.navigation.MainScreenSubNavTab
import com.peltador.games.core.archive.ArchiveFragment
import com.peltador.games.core.archive.DailyArchiveFragment
import com.peltador.games.core.archive.MiniArchiveFragment

class ArchivePagerAdapter(
    activity: FragmentActivity,
    private val pageTypes: List<MainScreenSubNavTab>,
) : FragmentStateAdapter(activity) {

    // Reads FragmentStateAdapter's private fragment cache through reflection
    private val fragments by lazy {
        // The field is looked up on the direct superclass, so this class must extend
        // FragmentStateAdapter directly for the lookup to find it.
        javaClass.superclass.getDeclaredField("mFragments").run {
            isAccessible = true
            @Suppress("UNCHECKED_CAST")
            (get(this@ArchivePagerAdapter) as LongSparseArray<Fragment>).run {
                // The array is sized from itemCount when first read, and the pages are fixed after that.
                val result = arrayOfNulls<Fragment>(itemCount)
                // Cached fragments are copied in cache order into slots 0 to size-1; their Long
                // keys are ignored.
                for (i in 0 until size()) {
                    result[i] = valueAt(i)
                }
                result
            }
        }
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun createFragment(position: Int): Fragment {
        val fragment: ArchiveFragment
        //TODO: don't rely on these indices; get based on CrosswordType
        if (position == 1) {
            fragment = MiniArchiveFragment()
        } else {
            fragment = DailyArchiveFragment()
        }
        // The first write here triggers the lazy build of the array.
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int = pageTypes.size
}
