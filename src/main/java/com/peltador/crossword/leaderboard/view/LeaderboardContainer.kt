/*
 * Custom FrameLayout that serves as the leaderboard screen's view for an injected presenter,
 * swapping fragments into its fragmentContainer as the presenter picks a state. Attaching to a
 * window attaches the presenter and detaching detaches it, so the presenter's view lifetime
 * follows this view. Each show method goes through showFragment, which reuses a fragment already
 * added under the same class-name tag. Pause and resume events go to whichever fragment is in the
 * container, if it does page tracking. Most methods cast context to an activity, so the view must
 * live in an AppCompatActivity; referrer and startTracking need a LeaderboardContainerActivity.
 */
package com.peltador.crossword.leaderboard.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peltador.crossword.R
import com.peltador.crossword.leaderboard.activity.AcceptInvitationActivity
import com.peltador.crossword.leaderboard.activity.MyInvitationActivity
import com.peltador.crossword.leaderboard.presenter.LeaderboardBasePresenter
import javax.inject.Inject
import unnamed.ActivityStartHost
import unnamed.ConsolidatedWelcomeFragment
import unnamed.DisplayNameEntryFragment
import unnamed.FragmentHost
import unnamed.LeaderboardContainerActivity
import unnamed.PageTrackingFragment

class LeaderboardContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
        LeaderboardBasePresenter.LeaderboardView,
        FragmentHost,
        PageTrackingFragment,
        ActivityStartHost {
    /**
     * Must be injected before the view is attached to a window, since attachView is called then;
     * detachView is called when it is detached.
     */
    @Inject
    lateinit var presenter: LeaderboardBasePresenter

    /**
     * Inflating with attachToRoot true returns the root passed in, so this holds the container
     * itself, not the layout's top view.
     */
    var inflate: View

    init {
        inflate = LayoutInflater
                .from(context)
                .inflate(R.layout.leaderboard_container, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * Throws ClassCastException unless the hosting context is a LeaderboardContainerActivity.
     */
    override val referrer
        get() = (context as LeaderboardContainerActivity).referrer

    private fun startActivityForResultSafely(intent: Intent) {
        if (context != null) {
            (context as AppCompatActivity).startActivityForResult(intent, 7777)
        }
    }

    private fun showFragment(fragment: Fragment) {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // Tagging by simple class name means at most one fragment per class is added; calling
        // showLeaderboard twice adds LeaderboardFragment only once.
        val tag = fragment::class.java.simpleName
        // An existing fragment is shown; the new instance passed in is discarded.
        val existingFragment = fragmentManager.findFragmentByTag(tag)
        if (existingFragment == null) {
            // commit only schedules the add; the fragment is not in the container when this method
            // returns.
            fragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, tag)
                .commit()
        } else {
            // fragment already exists, show it
            fragmentManager.beginTransaction().setReorderingAllowed(false).show(existingFragment).commit()
        }
    }

    override fun removeFragment() {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // If the container holds no fragment, nothing is removed.
        val fragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment != null) {
            // commitNow removes the current fragment at once.
            fragmentManager.beginTransaction().setReorderingAllowed(false).remove(fragment).commitNow()
        }
    }

    override fun onPauseFragment() {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        (fragmentManager.findFragmentById(R.id.fragmentContainer) as? PageTrackingFragment)?.onPauseFragment()
    }

    override fun onResumeFragment() {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        (fragmentManager.findFragmentById(R.id.fragmentContainer) as? PageTrackingFragment)?.onResumeFragment()
    }

    override fun showLoggedOut() {
        showFragment(LoggedOutFragment())
    }

    override fun onRetry() {
        // Retrying re-runs the presenter's attach logic by detaching and attaching this view
        // again.
        presenter.detachView()
        presenter.attachView(this)
    }

    override fun isReady(): Boolean {
        // Ready only when referrer has a non-whitespace character; null, "" and " " all count as
        // not ready.
        return referrer.isNullOrBlank().not()
    }

    override fun showLeaderboard() {
        showFragment(LeaderboardFragment())
    }

    override fun stopTracking() {
        // Throws NullPointerException if context is null.
        startActivityForResultSafely(MyInvitationActivity.createIntentWithMenu(context!!, false))
    }

    override fun startTracking() {
        // referrer!! throws when referrer is null, the case isReady reports as not ready.
        startActivityForResultSafely(AcceptInvitationActivity.createIntent(context, referrer!!))
        (context as LeaderboardContainerActivity).onInvitationAccepted()
    }

    override fun showDisplayNameEntry() {
        showFragment(DisplayNameEntryFragment())
    }

    override fun showConsolidatedWelcome() {
        showFragment(ConsolidatedWelcomeFragment())
    }
}
