/*
 * Shows the leaderboard welcome screen to a signed-out user and forwards its sign-in,
 * create-account and dismiss taps to WelcomeScreenPresenter, logging an interaction event before
 * sign-in and create-account. The presenter is attached in onViewCreated and detached in I1, and
 * the binding lives from onCreateView until K1 clears it. onSelected and onDeselected report page
 * view and page exit, each with page meta rebuilt by pageMeta.
 */
package com.peltador.games.features.leaderboard.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.android.logging.NYTLogger
import com.peltador.games.base.SelectableView
import com.peltador.games.features.leaderboard.R
import com.peltador.games.features.leaderboard.databinding.FragmentLoggedOutBinding
import com.peltador.games.features.leaderboard.presenter.WelcomeScreenPresenter
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardFrictionEvent
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardWelcomeInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoggedOutFragment :
    Hilt_LoggedOutFragment(),
    WelcomeScreenPresenter.LoggedOutView,
    ET2View,
    SelectableView {

    @Inject
    lateinit var presenter: WelcomeScreenPresenter

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var leaderboardViewPerformanceTracker: LeaderboardViewPerformanceTracker

    private var binding: FragmentLoggedOutBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after K1 nulls binding, so use it
     * only while the view exists.
     */
    private val safeBinding get() = binding!!

    private var isPageViewed = false
    private var isTracking = false

    private fun bindClickListeners() {
        safeBinding.signInButton.setOnClickListener {
            onSignInClicked()
        }
        safeBinding.createAccountButton.setOnClickListener {
            onCreateAccountClicked()
        }
        safeBinding.dismissButton.setOnClickListener {
            onDismissClicked()
        }
    }

    private fun onSignInClicked() {
        // The interaction is tracked before signIn starts, and pageMeta() runs once for each call,
        // so the holder is updated twice.
        presenter.trackEvent(LeaderboardWelcomeInteraction.signInClicked(pageMeta()))
        presenter.signIn(requireActivity(), pageMeta().pageViewId)
    }

    private fun onCreateAccountClicked() {
        presenter.trackEvent(LeaderboardWelcomeInteraction.createAccountClicked(pageMeta()))
        presenter.createAccount(requireActivity(), pageMeta().pageViewId)
    }

    private fun onDismissClicked() {
        presenter.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoggedOutBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun I1() {
        super.I1()
        presenter.detachView()
    }

    override fun K1() {
        super.K1()
        // Drops the inflated views; any later safeBinding read throws until onCreateView runs
        // again.
        binding = null
    }

    /**
     * Clears both flags and reports page exit; onSelected sets them back and reports a new page
     * view.
     */
    override fun onDeselected() {
        NYTLogger.w("Leaderboard Exit Page View")
        isPageViewed = false
        isTracking = false
        presenter.trackPageExit(pageMeta())
    }

    override fun onSelected() {
        NYTLogger.w("Leaderboard New Page View")
        isPageViewed = true
        isTracking = true
        presenter.trackPageView(pageMeta(), false)
        presenter.trackEvent(
            LeaderboardFrictionEvent.pageViewed(pageMeta())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached before listeners are bound, so a tap can only reach it once it
        // has a view.
        presenter.attachView(this)
        bindClickListeners()
        // Html.fromHtml renders markup in the string resource instead of showing it as literal
        // tags.
        safeBinding.createAccountButton.text = Html.fromHtml(getString(R.string.logged_out_create_account))
        leaderboardViewPerformanceTracker.trackViewCreated()
    }

    // Builds the page meta for the leaderboards section and stores it as the current one.
    override fun pageMeta(): ET2PageMeta {
        // A new meta is built on every call and replaces the holder's value, so each caller here
        // refreshes the current page meta.
        val pageMeta = ET2PageMeta.create(this, "leaderboards")
        pageMetaHolder.update(pageMeta)
        return pageMeta
    }

    override fun showLoggedOutState() {
        safeBinding.signInButton.visibility = View.VISIBLE
        safeBinding.createAccountButton.visibility = View.VISIBLE
        safeBinding.dismissButton.visibility = View.GONE
    }
}
