/*
 * Drives an invitation screen that loads, shows, regenerates and shares the user's profile URL.
 * attach stores the View and calls fetchUrl. fetchUrl and regenerateUrl each make a request keyed
 * by the purchases value, and a successful response goes through handleProfileResponse, which
 * caches the parsed ProfileResponse and shows its URL. detach nulls the View, so later results
 * skip every View update.
 */
package com.peltador.crossword.features.leaderboard.presenter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.leaderboard.ShareLinkInteraction
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ProfileResponse
import com.peltador.games.integrations.subauth.AppEntitlements
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

open class MyInvitationPresenter(
    private val leaderboardNetworkAPI: LeaderboardNetworkAPI,
    private val appEntitlements: AppEntitlements,
    private val gson: Gson,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val mainThread: Scheduler,
    private val ioThreadScheduler: Scheduler
) {

    private val disposables = CompositeDisposable()
    /**
     * Stays null until a successful fetch or regeneration is parsed, and each later success
     * replaces it; shareProfileUrl does nothing while it is null.
     */
    private var profileResponse: ProfileResponse? = null
    private var attachedView: View? = null

    /**
     * Only ShareLinkInteraction events are sent; any other AnalyticsEvent type throws
     * IllegalArgumentException.
     */
    fun trackEvent(event: AnalyticsEvent) {
        if (event is ShareLinkInteraction) {
            analyticsEventObserver.send(event)
        } else {
            throw IllegalArgumentException("Unhandled Analytics Event, event should be related to Link Share in Leaderboards")
        }
    }

    fun shareProfileUrl() {
        profileResponse?.let {
            attachedView?.showShareUrl(it.url)
        }
    }

    fun attach(attachingView: View) {
        attachedView = attachingView
        attachingView?.showProgress()
        fetchUrl()
    }

    fun detach() {
        disposables.d()
        attachedView = null
    }

    fun dismissView() {
        attachedView?.dismiss()
    }

    fun fetchUrl() {
        attachedView?.showLoading()
        attachedView?.hideError()
        attachedView?.hideProgress()
        // The lambda passes on only non-empty purchases values, and each one it passes is the
        // argument to getProfile. The callbacks reach the screen through getView, so they act on
        // whichever View is attached when the result arrives.
        disposables.b(appEntitlements.purchases
            .h0(ioThreadScheduler)
            .w { it.isNotEmpty() }
            .x { nytS: String -> leaderboardNetworkAPI.getProfile(nytS) }
            .N(mainThread)
            .d0(
                { response ->
                    if (response.g()) {
                        handleProfileResponse(response)
                    } else {
                        // Both a response that fails the g check and an error in the chain end in
                        // showFetchError, and profileResponse keeps its earlier value.
                        getView()?.showFetchError()
                    }
                }, {
                    getView()?.showFetchError()
                }
            )
        )
    }

    interface View {
        fun showShareUrl(url: String)
        fun showUrl(url: String)
        fun showRegenerateSuccess()

        fun showContent()

        fun showProgress()

        fun hideError()

        fun dismiss()

        fun showFetchError()

        fun showRegenerating()

        fun hideProgress()

        fun showLoading()

        fun showRegenerateError()

        fun hideLoading()
    }

    fun getView() = attachedView

    /**
     * Reads profileResponse with !!, so it relies on a response already being stored;
     * handleProfileResponse sets the field just before calling this.
     */
    fun showProfileUrl() {
        attachedView?.showUrl(profileResponse!!.url)
        attachedView?.showContent()
        attachedView?.hideLoading()
    }

    /**
     * Builds the same chain as fetchUrl but calls regenerateProfileCode. On success the new URL
     * replaces the cached one before showRegenerateSuccess, so a later share uses it.
     */
    fun regenerateUrl() {
        attachedView?.showProgress()
        attachedView?.hideError()
        attachedView?.showRegenerating()
        attachedView?.hideProgress()
        disposables.b(
            appEntitlements.purchases
                .h0(ioThreadScheduler)
                .w { it.isNotEmpty() }
                .x { nyts -> leaderboardNetworkAPI.regenerateProfileCode(nyts) }
                .N(mainThread)
                .d0(
                    { response ->
                        if (response.g()) {
                            handleProfileResponse(response)
                            getView()?.showRegenerateSuccess()
                        } else {
                            getView()?.showRegenerateError()
                        }
                    }, {
                        getView()?.showRegenerateError()
                    }
                )
        )
    }

    private fun handleProfileResponse(response: Response<*>) {
        // The value of response.a() is cast to JsonElement? and mapped to ProfileResponse by Gson;
        // it is stored before showProfileUrl reads it.
        this.profileResponse = gson.fromJson(response.a() as JsonElement?, ProfileResponse::class.java)
        showProfileUrl()
    }
}
