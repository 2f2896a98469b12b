/*
 * Hosts the leaderboard tab as a custom view. LeaderboardBasePresenter is attached in
 * onFinishInflate and detached in destroy. It decides which screen applies and calls back to show
 * a fragment, launch an invitation activity or clear the container. Every fragment operation goes
 * through getSupportFragmentManager, which prefers the first LeaderboardHostFragment's manager
 * over the activity's own. Tab selection and resume are forwarded to the shown fragment or the
 * performance tracker.
 */
package com.peltador.games.features.leaderboard.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.peltador.android.logging.NYTLogger
import com.peltador.games.base.Destroyable
import com.peltador.games.base.FragmentLifecycleListenerView
import com.peltador.games.base.LeaderboardContainerActivity
import com.peltador.games.base.RefreshableView
import com.peltador.games.base.SelectableView
import com.peltador.games.designsystem.components.navigation.MainScreenSubNavTab
import com.peltador.games.designsystem.providers.SubauthSubNavigationProvider
import com.peltador.games.features.leaderboard.R
import com.peltador.games.features.leaderboard.activity.AcceptInvitationActivity
import com.peltador.games.features.leaderboard.activity.MyInvitationActivity
import com.peltador.games.features.leaderboard.databinding.LeaderboardTabBinding
import com.peltador.games.features.leaderboard.leaderboardScreen.LeaderboardFragment
import com.peltador.games.features.leaderboard.presenter.LeaderboardBasePresenter
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LeaderboardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    Hilt_LeaderboardContainer(context, attrs, defStyle), LeaderboardBasePresenter.View,
    RefreshableView, SelectableView, FragmentLifecycleListenerView, Destroyable {

    @Inject
    lateinit var presenter: LeaderboardBasePresenter
    /**
     * One tab, requiring a registered user; loadSubNavTabs passes this list to updateSubNavTabs.
     */
    override val subNavTabs: List<MainScreenSubNavTab> =

        listOf(
            MainScreenSubNavTab(R.string.T, SubauthSubNavigationProvider.RequiredEntitlement.REGISTERED_USER, false)
        )

    @Inject
    lateinit var leaderboardViewPerformanceTracker: LeaderboardViewPerformanceTracker

    /**
     * Created on first access in onFinishInflate once child views exist; NONE skips locking, so it
     * must only be touched from one thread.
     */
    private val leaderboardContainerViewBinding by lazy(LazyThreadSafetyMode.NONE) { LeaderboardTabBinding.bind(this) }

    private fun getCurrentFragment(): Fragment? {
        // Only the first matching fragment in the manager that shows the screens counts, which is
        // the host fragment's manager when there is one.
        val isCurrent: (Fragment) -> Boolean = {
            it.u1() && (it is LeaderboardFragment || it is LoggedOutFragment)
        }
        return getSupportFragmentManager().fragments.firstOrNull(
            isCurrent
        )
    }

    private fun getSupportFragmentManager(): FragmentManager {
        val parentSupportManager = (context as FragmentActivity).supportFragmentManager
        // Throws ClassCastException if the context is not a FragmentActivity, and the !! throws if
        // q0() returns null for the host fragment.
        return parentSupportManager.fragments.filter { it is LeaderboardHostFragment }
            .takeIf { it.isNotEmpty() }
            ?.let { it[0].q0()!! }
            ?: parentSupportManager.apply {
                NYTLogger.log("Using parentSupportManager in leaderboard container")
            }
    }

    private fun launchIntent(newIntent: Intent) {
        // A null context launches nothing; 7777 is the request code the activity gets back in
        // onActivityResult.
        context?.let { (it as AppCompatActivity).startActivityForResult(newIntent, 7777) }
    }

    private fun showFragment(newFragment: Fragment) {
        val fragmentManager = getSupportFragmentManager()
        fragmentManager.i0()
        // The tag is the simple class name, e.g. "LeaderboardFragment", so a second
        // showLeaderboard finds the existing fragment and the newly built instance is discarded.
        val newTag = newFragment::class.java.simpleName
        val fragmentWithTag = fragmentManager.findFragmentByTag(newTag)
        if (fragmentWithTag == null) { // if it is not in fragment manager
            // No fragment has this tag yet, so the new one goes into container R.id.w under that
            // tag.
            fragmentManager.q().t(
                R.id.w, newFragment,
                newTag
            ).k()
        } else {
            // An existing fragment gets the same two chains that clearFragments runs, instead of a
            // duplicate being added.
            fragmentManager.q()
                .x(false)
                .n(fragmentWithTag)
                .k()
            fragmentManager.q()
                .x(false)
                .i(fragmentWithTag)
                .k()
        }
    }

    override fun onSelected() {
        val fragment = getSupportFragmentManager().findFragmentById(R.id.w)

        (fragment as? SelectableView)?.onSelected()
    }

    override fun onDeselected() {
        val fragment = getSupportFragmentManager().findFragmentById(R.id.w)
        (fragment as? SelectableView)?.onDeselected()
    }

    override fun showLoggedOut() {
        showFragment(LoggedOutFragment())
    }

    override fun showLeaderboard() {
        showFragment(LeaderboardFragment())
    }

    override fun showLoginPrompt() {
        launchIntent(MyInvitationActivity.createLaunchIntentWithMenu(context!!, false))
    }

    /**
     * A null, empty or blank referrer such as "  " counts as logged out.
     */
    override fun isLoggedIn(): Boolean = !getReferrer().isNullOrBlank()

    fun getReferrer(): String? = (context as LeaderboardContainerActivity).getReferrer()

    override fun showLoadingState() {
        val appContext = context
        // The !! needs a non-null referrer, which is read into the intent before clearReferrer is
        // called.
        launchIntent(AcceptInvitationActivity.createLaunchIntent(appContext, getReferrer()!!))
        (appContext as LeaderboardContainerActivity).clearReferrer()
    }

    override fun showDisplayNamePrompt() {
        showFragment(DisplayNameFragment())
    }

    override fun showConsolidatedWelcome() {
        showFragment(ConsolidatedCreateNameFragment())
    }

    override suspend fun loadSubNavTabs() {
        updateSubNavTabs(subNavTabs)
    }


    override fun destroy() {
        presenter.detachView()
    }

    override fun onFinishInflate() {
        leaderboardContainerViewBinding.header.toolbar.setTitle(
            this@LeaderboardContainer.context.getString(
                R.string.k
            )
        )
        // The title is set before super.onFinishInflate, and the presenter attaches last so its
        // callbacks find the binding ready.
        super.onFinishInflate()
        presenter.attachView(this)
    }

    override fun onResume() {
        // The logged-out screen reports visible at once, the leaderboard only once loaded, and any
        // other fragment reports nothing.
        val fragment = getCurrentFragment()
        if (fragment is LoggedOutFragment) {
            leaderboardViewPerformanceTracker.onViewVisible()
        } else if (fragment is LeaderboardFragment) {
            if (fragment.isLeaderboardLoaded()) {
                leaderboardViewPerformanceTracker.onViewVisible()
            }

        }
    }

    override fun clearFragments() {
        val fragmentManager = getSupportFragmentManager()
        fragmentManager.i0()
        // Returns early when the container is empty, so there is nothing to run.
        val fragment = fragmentManager.findFragmentById(R.id.w) ?: return
        fragmentManager.q()
            .x(false)
            .n(fragment)
            .k()
        fragmentManager.q()
            .x(false)
            .i(fragment)
            .k()
    }
}
