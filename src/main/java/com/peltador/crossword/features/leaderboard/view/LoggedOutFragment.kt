/*
 * Shows the logged-out leaderboard screen and hands its sign-in, create-account and dismiss
 * buttons to the injected WelcomeScreenPresenter. The binding lives from onCreateView until K1
 * clears it. The presenter is attached in onViewCreated and detached in I1. Page enter and exit
 * set two local flags and report page meta to the presenter. Every read of pageMeta builds a fresh
 * meta for the "leaderboards" section and stores it in the shared PageMetaHolder.
 */
package com.peltador.crossword.features.leaderboard.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardFrictionEvent
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardWelcomeInteraction
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.base.SelectableView
import com.peltador.crossword.features.leaderboard.R
import com.peltador.crossword.features.leaderboard.databinding.FragmentLoggedOutBinding
import com.peltador.crossword.features.leaderboard.presenter.WelcomeScreenPresenter
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoggedOutFragment : Hilt_LoggedOutFragment(), WelcomeScreenPresenter.LoggedOutView,
    ET2View, SelectableView {
    private var _binding: FragmentLoggedOutBinding? = null
    /**
     * The !! throws when the binding is read outside the view's lifetime, for example after K1 has
     * set it to null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var leaderboardViewPerformanceTracker: LeaderboardViewPerformanceTracker

    private var pageViewActive = false

    private var pageViewVisible = false

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var presenter: WelcomeScreenPresenter

    private fun bindClickListeners() {
        // Method references pass the clicked view to each handler, and every handler ignores it.
        binding.signInButton.setOnClickListener(::onSignInClick)
        binding.createAccountButton.setOnClickListener(::onCreateAccountClick)
        binding.dismissButton.setOnClickListener(::onDismissClick)
    }

    private fun onSignInClick(view: View) {
        // pageMeta is read twice here, once for the event and once for navigation, so the holder
        // is written twice per click.
        presenter.trackEvent(LeaderboardWelcomeInteraction.signIn(pageMeta))
        presenter.onLoginClicked(requireActivity(), pageMeta.pageContext)
    }

    private fun onCreateAccountClick(view: View) {
        presenter.trackEvent(LeaderboardWelcomeInteraction.createAccount(pageMeta))
        presenter.onSubscribeClicked(requireActivity(), pageMeta.pageContext)
    }

    private fun onDismissClick(view: View) {
        // Dismiss does not navigate; it only asks the presenter to refresh the leaderboard.
        presenter.refreshLeaderboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = FragmentLoggedOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun I1() {
        super.I1()
        // Pairs with attachView in onViewCreated, so callbacks stop once the view goes away.
        presenter.detachView()
    }

    override fun K1() {
        super.K1()
        _binding = null
    }

    override fun onPageExit() {
        NYTLogger.debug("Leaderboard Exit Page View")
        pageViewActive = false
        pageViewVisible = false
        // Exit reports the page with reportPage, while enter uses reportPageWithFlag with false
        // and also tracks a friction event.
        presenter.reportPage(pageMeta)
    }

    override fun onPageEnter() {
        NYTLogger.debug("Leaderboard New Page View")
        pageViewActive = true
        pageViewVisible = true
        presenter.reportPageWithFlag(pageMeta, false)
        presenter.trackEvent(LeaderboardFrictionEvent.create(pageMeta))
    }

    override val pageMeta: ET2PageMeta
        get() {
            // Reading this property has a side effect: each access replaces the holder's meta with
            // a new instance.
            val meta = ET2PageMeta.ofFragmentSection(this, "leaderboards")
            pageMetaHolder.pageMeta = meta
            return meta
        }

    override fun showContent() {
        // Shows the sign-in and create-account buttons and hides dismiss.
        binding.signInButton.visibility = View.VISIBLE
        binding.createAccountButton.visibility = View.VISIBLE
        binding.dismissButton.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        bindClickListeners()
        // fromHtml parses the string resource, so any markup in it is rendered as styled text.
        binding.createAccountButton.text = Html.fromHtml(getString(R.string.logged_out_create_account))
        // Sent on every view creation, in addition to any send from the container's
        // trackViewPerformance.
        leaderboardViewPerformanceTracker.sendTimeToInteractive()
    }
}
