/*
 * Supplies the ViewPager2 pages for each main-screen tab and keeps its own position-indexed array
 * of the fragments it creates, so later calls can reach them. The array is built lazily on first
 * use by reading FragmentStateAdapter's private mFragments map through reflection, and each
 * createFragment call then stores its result in that array. navigate and the pause, resume and
 * refresh methods all post their work to the main looper. That work therefore runs after the
 * current call returns and acts on whatever fragment holds the slot at that time.
 */
package com.peltador.crosswordlib.view

import android.os.Handler
import android.os.Looper
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peltador.crossword.features.leaderboard.R
import com.peltador.crossword.navigation.Navigate
import com.peltador.crosswordlib.LegacyFragmentViewProxy
import com.peltador.crosswordlib.LegacyLeaderboardFragmentViewProxy
import com.peltador.crosswords.features.home.GamesHomeFragment
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class MainScreenAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity), Navigate {

    /**
     * The order of this array sets the page order, because both createFragment and getItemCount
     * map position i to tabs[i].
     */
    private val tabs = getAllTabs()
    /**
     * Sized to itemCount and filled on first access with the fragments the base adapter already
     * holds; every later createFragment call writes its fragment into this array too.
     */
    private val fragments: Array<Fragment?> by lazy {
        val mFragmentsField = FragmentStateAdapter::class.java.getDeclaredField("mFragments")
        mFragmentsField.isAccessible = true
        val mFragments = mFragmentsField.get(this) as LongSparseArray<Fragment>
        val nonNullMFragments = arrayOfNulls<Fragment>(itemCount)
        val numOfActiveFragments = mFragments.size()
        // Copies active fragments by item id, which is the position by default, so slot i holds
        // the fragment for tab i.
        for (i in 0 until numOfActiveFragments) {
            val fragmentKey = mFragments.keyAt(i)
            val fragment = mFragments[fragmentKey]
            nonNullMFragments[fragmentKey.toInt()] = fragment
        }
        nonNullMFragments
    }

    /**
     * Lazy, so no Handler is created until the first post.
     */
    private val handler = lazy { Handler(Looper.getMainLooper()) }
    private fun postToHandler(runnable: Runnable) {
        handler.value.post(runnable)
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        // This when is an expression over the enum, so it must be exhaustive and adding a tab
        // forces a new branch here.
        return when (tab) {
            MainScreenTabs.GAMES -> GamesHomeFragment()
            MainScreenTabs.LEADERBOARD -> LegacyLeaderboardFragmentViewProxy.newInstance(R.layout.m)
        }.also { fragments[position] = it }
    }

    override fun navigate(route: String) {
        postToHandler {
            // Searches in slot order; filterIsInstance skips null slots, so the first created
            // fragment that implements Navigate receives the route.
            val navigate = fragments.filterIsInstance<Navigate>().firstOrNull()
            if (navigate != null) {
                navigate.navigate(route)
            } else {
                fragments[0] = GamesHomeFragment.newInstance(route)
            }
        }
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * Pausing a page maps to onEndSelection on the proxy; tabs that are not
     * LegacyFragmentViewProxy, or not yet created, are skipped.
     */
    fun pauseFragmentAt(position: Int) {
        postToHandler { (fragments[position] as? LegacyFragmentViewProxy)?.onEndSelection() }
    }

    /**
     * Resuming a page maps to onStartSelection on the proxy; null or non-proxy slots do nothing.
     */
    fun resumeFragmentAt(position: Int) {
        postToHandler { (fragments[position] as? LegacyFragmentViewProxy)?.onStartSelection() }
    }

    fun refreshFragmentAt(position: Int) {
        postToHandler { (fragments[position] as? LegacyFragmentViewProxy)?.refreshView() }
    }

    /**
     * Refreshes every stored proxy in slot order within one posted task.
     */
    fun refreshAllFragments() {
        postToHandler {
            fragments.filterIsInstance<LegacyFragmentViewProxy>().forEach {
                it.refreshView()
            }
        }
    }

}
