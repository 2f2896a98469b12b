/*
 * Shows a two-page archive pager with a matching tab row, and keeps the chosen page in the boolean
 * preference "DAILY_MINI_SWITCH_PREF" (true means page 1, false page 0). onFinishInflate attaches
 * the adapter and makes page swipes select the matching tab. setUpViewPagerNavigation makes tab
 * taps move the pager and save the preference. The lifecycle callbacks tell the adapter which page
 * is visible or hidden. The resumed flag, set by the fragment callbacks, decides how a tab
 * selection is reported to the adapter.
 */
package com.peltador.crosswordlib.archive

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.peltador.crossword.base.FragmentLifecycleListenerView
import com.peltador.crossword.base.SelectableView
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.designsystem.components.navigation.MainScreenSubNavTab
import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider
import com.peltador.crossword.integrations.performance.trackers.ArchivesViewPerformanceTracker
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.databinding.ArchiveViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.peltador.crossword.designsystem.R as DesignSystemR

@AndroidEntryPoint
class ArchiveView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : BaseTabbedContainerView(context, attrs, defStyleAttr),
    SelectableView,
    FragmentLifecycleListenerView {
        @Inject
        lateinit var archivesViewPerformanceTracker: ArchivesViewPerformanceTracker

        @Inject
        lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

        // True only between onFragmentResumed and onFragmentPaused; a tab selected while paused is
        // reported as hidden, not visible.
        private var resumed = false
        override val subNavTabs: List<MainScreenSubNavTab> =
            listOf(
                MainScreenSubNavTab(
                    R.string.d2,
                    SubauthSubNavigationProvider.RequiredEntitlement.SUBSCRIBER,
                    true,
                ),
                MainScreenSubNavTab(
                    R.string.e2,
                    SubauthSubNavigationProvider.RequiredEntitlement.SUBSCRIBER,
                    true,
                ),
            )

        // Lazy without locking, so it must be first read on one thread. The cast throws
        // ClassCastException if this view's context is not a FragmentActivity.
        private val adapter by lazy(LazyThreadSafetyMode.NONE) {
            ArchivePagerAdapter(
                context as FragmentActivity,
                subNavTabs,
            )
        }

        // Binds to children that already exist in this view, so it is first read in
        // onFinishInflate, after inflation has added them.
        private val archiveViewBinding by lazy(LazyThreadSafetyMode.NONE) { ArchiveViewBinding.bind(this) }

        private val viewPager by lazy(LazyThreadSafetyMode.NONE) { archiveViewBinding.archivePager }

        override suspend fun setUpSubNavigation() {
            setUpSubNavigationTabs(subNavTabs)
            setUpViewPagerNavigation()
        }

        // Clears the flag before hiding, so a tab selected while paused is also reported as
        // hidden.
        override fun onFragmentPaused() {
            resumed = false
            adapter.onTabHidden(viewPager.currentItem)
        }

        // Reports archives as loaded only when the current page's fragment is an ArchiveFragment
        // whose presenter exists and has loaded; in any other case it reports nothing.
        override fun onViewSelected() {
            (adapter.getFragmentAt(viewPager.currentItem) as? ArchiveFragment)?.presenter?.let { presenter ->
                if (presenter.isLoaded()) {
                    archivesViewPerformanceTracker.markArchivesLoaded()
                }
            }
        }

        override fun onFragmentResumed() {
            resumed = true
            // Reads the saved preference again on every resume, so the pager returns to the last
            // chosen page before the adapter is told it is visible.
            viewPager.setCurrentItem(
                if (crosswordPuzzlePreferences.getPreference(
                        "DAILY_MINI_SWITCH_PREF",
                        false,
                    )
                ) {
                    1
                } else {
                    0
                },
            )
            adapter.onTabVisible(viewPager.currentItem)
        }

        private suspend fun setUpViewPagerNavigation() {
            // Tab 1 is shown when the mini switch preference is set, otherwise tab 0
            val index =
                if (crosswordPuzzlePreferences.getPreference(
                        "DAILY_MINI_SWITCH_PREF",
                        false,
                    )
                ) {
                    1
                } else {
                    0
                }
            // Decided once, from the page chosen at setup: swiping works only if that tab's access
            // check passes.
            viewPager.setUserInputEnabled(subNavTabs[index].hasAccess(subauthSubNavigationProvider))
            val tabLayout = findViewById<TabLayout>(DesignSystemR.id.d)
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Syncing both ways ends here: on a tab that is already selected,
                        // selectTab calls onTabReselected, which is empty, so no further selection
                        // is sent.
                        viewPager.setCurrentItem(tab.position)
                        // Saves the choice as a boolean, so a third tab would be stored as false
                        // and restored as page 0.
                        crosswordPuzzlePreferences.applyPreference(
                            "DAILY_MINI_SWITCH_PREF",
                            tab.position == 1,
                        )
                        if (resumed) {
                            adapter.onTabVisible(tab.position)
                        } else {
                            adapter.onTabHidden(tab.position)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        adapter.onTabHidden(tab.position)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                },
            )
            // Called after the listener is added, so choosing the first tab goes through
            // onTabSelected as well.
            viewPager.setCurrentItem(index)
            tabLayout.selectTab(tabLayout.getTabAt(index))
        }

        override fun onFinishInflate() {
            // With a limit equal to the tab count (two), both pages stay attached and are not
            // rebuilt as the user switches between them.
            viewPager.offscreenPageLimit = subNavTabs.size
            viewPager.adapter = adapter
            val tabLayout = findViewById<TabLayout>(DesignSystemR.id.d)
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the tab row in step when the user swipes the pager instead of
                        // tapping a tab.
                        tabLayout.selectTab(tabLayout.getTabAt(position))
                    }
                },
            )
            archiveViewBinding.toolbarBinding.toolbar.setTitle(context.getString(R.string.b1))
            super.onFinishInflate()
        }
    }
