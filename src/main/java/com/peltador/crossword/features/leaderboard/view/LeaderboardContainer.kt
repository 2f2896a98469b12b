/*
 * Custom view hosting the leaderboard tab. After inflation it attaches itself to the injected
 * LeaderboardBasePresenter, which drives it through View callbacks. Those callbacks either swap
 * fragments into leaderboard_fragment_container or start activities from the host activity. The
 * fragment manager is resolved again on every access: it is the activity's manager, unless that
 * manager holds a LeaderboardHostFragment, in which case that fragment supplies it. Page enter and
 * exit are forwarded to whatever fragment fills the container, if it is a SelectableView.
 */
package com.peltador.crossword.features.leaderboard.view

import com.peltador.games.features.leaderboard.view.LeaderboardHostFragment

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.peltador.android.logging.NYTLogger
import com.peltador.games.base.Destroyable
import com.peltador.crossword.base.FragmentLifecycleListenerView
import com.peltador.crossword.base.LeaderboardContainerActivity
import com.peltador.crossword.base.RefreshableView
import com.peltador.crossword.base.SelectableView
import com.peltador.crossword.designsystem.components.navigation.MainScreenSubNavTab
import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider
import com.peltador.crossword.features.leaderboard.R
import com.peltador.crossword.features.leaderboard.activity.AcceptInvitationActivity
import com.peltador.crossword.features.leaderboard.activity.MyInvitationActivity
import com.peltador.crossword.features.leaderboard.databinding.LeaderboardTabBinding
import com.peltador.crossword.features.leaderboard.leaderboardScreen.LeaderboardFragment
import com.peltador.crossword.features.leaderboard.presenter.LeaderboardBasePresenter
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LeaderboardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_LeaderboardContainer(context, attrs, defStyleAttr), LeaderboardBasePresenter.View,
    RefreshableView, SelectableView, FragmentLifecycleListenerView, Destroyable {

    /**
     * A single sub-nav tab that requires a registered user; loadSubNavTabs passes it to
     * populateSubNavTabs.
     */
    override val subNavTabs: List<MainScreenSubNavTab> =
        listOf(
            MainScreenSubNavTab(
                R.string.leaderboard_sub_nav_tab_title,
                SubauthSubNavigationProvider.RequiredEntitlement.REGISTERED_USER,
                false
            )
        )

    /**
     * NONE skips locking, so the first access must happen on one thread; the first read is in
     * onFinishInflate, after the children exist.
     */
    private val viewBindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        LeaderboardTabBinding.bind(this)
    }

    private val leaderboardContainerViewBinding by viewBindingLazy

    /**
     * These are lateinit fields: reading either one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var leaderboardViewPerformanceTracker: LeaderboardViewPerformanceTracker

    @Inject
    lateinit var presenter: LeaderboardBasePresenter

    /**
     * Searches the manager chosen by supportFragmentManager below, the one the screens are shown
     * in. Returns the first matching fragment, or null.
     */
    private val currentFragment: Fragment?
        get() {
            // Fragments are checked in the manager's list order; a match must pass u1() and also
            // be a LeaderboardFragment or LoggedOutFragment.
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment.u1() && (fragment is LeaderboardFragment || fragment is LoggedOutFragment)) {
                    return fragment
                }
            }

            return null
        }

    private val supportFragmentManager: FragmentManager
        get() {
            // The context must be a FragmentActivity, or this cast throws.
            var fragmentManager: FragmentManager = (context as FragmentActivity).supportFragmentManager
            val leaderboardHostFragments =
                fragmentManager.fragments.filter { it is LeaderboardHostFragment }
            // With no host fragment, the activity's manager is kept and a log line is written.
            // Otherwise the first LeaderboardHostFragment's s0() result is used, and the !! throws
            // if it is null.
            if (leaderboardHostFragments.isEmpty()) {
                NYTLogger.info("Using parentSupportManager in leaderboard container")
            } else {
                fragmentManager = leaderboardHostFragments[0].s0()!!
            }
            return fragmentManager
        }

    private fun launchActivity(intent: Intent) {
        // The context must be an AppCompatActivity; the result comes back to that activity under
        // request code 7777.
        if (context != null) {
            (context as AppCompatActivity).startActivityForResult(intent, 7777)
        }
    }

    private fun replaceFragment(newFragment: Fragment) {
        supportFragmentManager.let { fm ->
            val fragmentTag = newFragment::class.java.simpleName
            val existingFragment = fm.findFragmentByTag(fragmentTag)
            if (existingFragment == null) {
                fm.beginTransaction().t(R.id.leaderboard_fragment_container, newFragment, fragmentTag).k()
            } else {
                // For an existing fragment, two transactions are committed one after the other
                // with reordering disabled; newFragment is never used in this branch.
                fm.beginTransaction().setReorderingAllowed(false).n(existingFragment).k()
                fm.beginTransaction().setReorderingAllowed(false).i(existingFragment).k()
            }
        }
    }

    override fun onPageExit() {
        (supportFragmentManager.findFragmentById(R.id.leaderboard_fragment_container) as? SelectableView)?.onPageExit()
    }

    override fun onPageEnter() {
        (supportFragmentManager.findFragmentById(R.id.leaderboard_fragment_container) as? SelectableView)?.onPageEnter()
    }

    override fun showLoggedOut() = replaceFragment(LoggedOutFragment())

    /**
     * A refresh reruns the presenter's onResume path.
     */
    override fun refreshLeaderboard() = presenter.onResume()

    override fun trackViewPerformance() {
        // The logged-out screen reports time-to-interactive at once, the leaderboard only when
        // isContentReady is true, and any other fragment or none sends nothing.
        when (val fragment = currentFragment) {
            is LoggedOutFragment -> leaderboardViewPerformanceTracker.sendTimeToInteractive()
            is LeaderboardFragment -> if (fragment.isContentReady) leaderboardViewPerformanceTracker.sendTimeToInteractive()
        }
    }

    override fun showLeaderboard() = replaceFragment(LeaderboardFragment())

    override fun showLoading() {
        // Starts MyInvitationActivity with its flag set to false and leaves the container
        // unchanged; context!! throws if it is null.
        val intentMyInvite = MyInvitationActivity.createIntentWithMenu(context!!, false)
        launchActivity(intentMyInvite)
    }

    override fun showError() {
        // Needs a non-null referrer (the !! throws otherwise); the invite activity starts before
        // the host is told to finish.
        launchActivity(AcceptInvitationActivity.createInviteIntent(context, getReferrer()!!))
        (context as LeaderboardContainerActivity).finishAfterInvitation()
    }

    override fun showEnteringDisplayName() =
        replaceFragment(DisplayNameFragment())

    fun getReferrer(): String? =
        (context as LeaderboardContainerActivity).referrer

    override fun showConsolidatedWelcome() =
        replaceFragment(ConsolidatedCreateNameFragment())

    /**
     * Ready only when the referrer has non-whitespace text; null, "" and "  " all give false.
     */
    override fun isReady(): Boolean =
        !getReferrer().isNullOrBlank()

    override suspend fun loadSubNavTabs() {
        populateSubNavTabs(subNavTabs)
    }

    override fun onFinishInflate() {
        // The presenter is attached last, so any callback it makes during attachView finds the
        // toolbar and binding already set up.
        leaderboardContainerViewBinding.toolbar.toolbar.title = context.getString(R.string.leaderboard_toolbar_title)
        super.onFinishInflate()
        presenter.attachView(this)
    }

    override fun removeCurrentFragment() {
        // Clears whatever fills the container using the same two-transaction sequence as
        // replaceFragment; an empty container is a no-op.
        supportFragmentManager.let { fm ->
            fm.findFragmentById(R.id.leaderboard_fragment_container)?.let { existingFragment ->
                fm.beginTransaction().setReorderingAllowed(false).n(existingFragment).k()
                fm.beginTransaction().setReorderingAllowed(false).i(existingFragment).k()
            }
        }
    }

}
