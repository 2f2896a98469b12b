/*
 * Drives the screen that accepts a leaderboard invitation link. On attach it checks the view's
 * invitation code and the stored display name, then fetches the inviter's profile with the session
 * cookie and passes the name, code and cookie to the view. The view later hands that code and
 * cookie back to sendRequest to ask for the connection. Server error bodies are read for an error
 * code that is matched against AcceptError or LoadError names. All subscriptions share one
 * CompositeDisposable that detachView clears.
 */
package com.peltador.crossword.features.leaderboard.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.leaderboard.AddFriendToLeaderboard
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionRequest
import com.peltador.games.data.library.networking.models.leaderboard.MessageResponse
import com.peltador.games.data.library.networking.models.leaderboard.ProfileResponse
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.games.integrations.subauth.AppEntitlements
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

@StabilityInferred(parameters = 0)
class AcceptInvitationPresenter(
    private val leaderboardNetworkAPI: LeaderboardNetworkAPI,
    private val appEntitlements: AppEntitlements,
    private val leaderboardPreferences: LeaderboardPreferences,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val gson: Gson,
    private val mainThread: Scheduler,
    private val ioThreadScheduler: Scheduler
) {
    /**
     * Screen contract; invitationCode is read once, in attachView.
     */
    interface View {
        fun showLoadError(title: String, message: String)
        fun showAcceptError(title: String, message: String)
        fun showProfile(code: String, cookie: String)
        fun showUserName(name: String)
        fun showRequestSent()
        fun showLoading()
        fun showInvalidLink()
        val invitationCode: String?
    }

    /**
     * Constant names must equal the server's error codes, because showAcceptError maps codes with
     * valueOf.
     */
    enum class AcceptError(val title: String, val message: String) {
        ALREADY_CONNECTED(
            "You're already connected.",
            "You're ahead of the game. Your friend is on your leaderboard."
        ),
        INVALID_CODE(
            "This link has expired.",
            "The person who sent it to you generated a new one. Ask your friend for a new link."
        ),
        CANNOT_CONNECT_SELF(
            "Trying to add yourself?",
            "You can't add yourself to your own leaderboard. Nice try."
        ),
        TOO_MANY_CONNECTIONS(
            "You're popular!",
            "You can't add another friend because you've reached the maximum of 25 friends or pending connections. Try removing a friend or two."
        ),
        FRIEND_TOO_MANY_CONNECTIONS(
            "Your friend is popular!",
            "The person you're trying to add has reached the maximum limit of 25 friends or pending connections. Ask if they'll remove a friend so you can join."
        ),
        UNKNOWN("Oops, something went wrong.", "Please try again later.");
    }

    /**
     * Names are matched to server codes by showLoadError; CLIENT_ERROR is also used directly when
     * the profile stream fails.
     */
    enum class LoadError(val title: String, val message: String) {
        INVALID_CODE(
            "Oops, something went wrong.",
            "The link has expired. The person who sent it to you generated a new one. Ask your friend for a new link."
        ),
        SERVER_ERROR(
            "Oops, something went wrong.",
            "Please try again later."
        ),
        CLIENT_ERROR(
            "Oops, something went wrong.",
            "You're offline. Connect to the internet."
        ),
    }

    /**
     * Null while detached; every callback uses view?. so it does nothing when no view is attached.
     */
    var view: View? = null
        private set
    /**
     * Holds the last profile parsed in onProfileLoaded.
     */
    private var profileResponse: ProfileResponse? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Shows loading first, then either shows the invalid-link state or starts the profile fetch.
     * For example, a code of "" or a blank display name gives showInvalidLink. The !! on the code
     * holds because a null code takes the first branch.
     */
    fun attachView(view: View) {
        this.view = view
        view.showLoading()
        val invitationCode = view.invitationCode
        val isCodeMissing = invitationCode.isNullOrEmpty()
        val isNameMissing = leaderboardPreferences.displayName.isNullOrBlank()
        when {
            isCodeMissing || isNameMissing -> {
                view.showInvalidLink()
            }
            else -> {
                getName(invitationCode!!)
            }
        }
    }

    fun detachView() {
        disposables.clear()
        this.view = null
    }

    /**
     * Only AddFriendToLeaderboard events are sent; any other event type throws
     * IllegalArgumentException.
     */
    fun trackEvent(event: AnalyticsEvent) {
        if (event is AddFriendToLeaderboard) {
            analyticsEventObserver.send(event)
        } else {
            throw IllegalArgumentException("Unhandled Analytics Event, event should be related to adding new friends to leaderboard")
        }
    }

    /**
     * Subscribes to the cookie stream on the io scheduler and starts one profile request per
     * non-empty cookie. Results are delivered on the main scheduler.
     */
    private fun getName(code: String) {
        // Kept so the view can later send the connection request with the same cookie.
        var cookie: String? = null
        // The subscription is kept in disposables, which detachView clears.
        disposables.add(
            appEntitlements.cookieStream()
                .subscribeOn(ioThreadScheduler)
                .filter { it.isNotEmpty() || throw IllegalStateException("Empty session cookie") }
                .filter { code.isNotEmpty() }
                .flatMap {
                    // The cookie is captured here because only the response reaches subscribe. It
                    // is set before the request starts, which is why cookie!! is non-null in the
                    // success branch.
                    cookie = it
                    leaderboardNetworkAPI.getProfileFromCode(it, code)
                }
                .observeOn(mainThread)
                .subscribe({
                    // A non-2xx response goes to showLoadError, while exceptions go to the error
                    // lambda below.
                    if (it.isSuccessful) {
                        onProfileLoaded(it, code, cookie!!)
                    } else {
                        showLoadError(it)
                    }
                }, {
                    // Any thrown error, including the empty-cookie IllegalStateException, is
                    // logged and shown as CLIENT_ERROR.
                    NYTLogger.error(it)
                    view?.showLoadError(
                        LoadError.CLIENT_ERROR.title,
                        LoadError.CLIENT_ERROR.message
                    )
                })
        )
    }

    /**
     * Posts a ConnectionRequest for the code with the given cookie. Success shows the request as
     * sent, a non-2xx response is mapped through showAcceptError, and a thrown error shows
     * UNKNOWN.
     */
    fun sendRequest(code: String, cookie: String) {
        val request = ConnectionRequest(code = code)
        disposables.add(
            leaderboardNetworkAPI.requestConnection(cookie, request)
                .subscribeOn(ioThreadScheduler)
                .observeOn(mainThread)
                .subscribe({
                    if (it.isSuccessful) {
                        view?.showRequestSent()
                    } else {
                        showAcceptError(it)
                    }
                }, {
                    NYTLogger.error(it)
                    view?.showAcceptError(
                        AcceptError.UNKNOWN.title,
                        AcceptError.UNKNOWN.message
                    )
                })
        )
    }

    /**
     * Takes the first entry of the body's errors list. For example, ["ALREADY_CONNECTED"] gives
     * ALREADY_CONNECTED. An unmatched code such as "FOO", or a missing list (which gives ""),
     * makes valueOf throw, so UNKNOWN is used.
     */
    private fun showAcceptError(response: Response<JsonElement>) {
        val errorCode = gson.fromJson(
            response.errorBody()!!.string(),
            MessageResponse::class.java
        ).errors?.get(/* index = */ 0) ?: ""
        val error = try {
            AcceptError.valueOf(errorCode)
        } catch (e: Throwable) {
            AcceptError.UNKNOWN
        }
        view?.showAcceptError(error.title, error.message)
    }

    /**
     * Works like showAcceptError but falls back to SERVER_ERROR. For example, ["INVALID_CODE"]
     * gives LoadError.INVALID_CODE.
     */
    private fun showLoadError(it: Response<JsonElement>) {
        val errorCode = gson.fromJson(
            it.errorBody()!!.string(),
            MessageResponse::class.java
        ).errors?.get(/* index = */ 0) ?: ""
        val error = try {
            LoadError.valueOf(errorCode)
        } catch (e: Throwable) {
            LoadError.SERVER_ERROR
        }
        view?.showLoadError(error.title, error.message)
    }

    /**
     * Parses the success body into ProfileResponse and shows its name. It then gives the view the
     * code and cookie that sendRequest will need.
     */
    private fun onProfileLoaded(
        it: Response<JsonElement>,
        code: String,
        cookie: String
    ) {
        profileResponse = gson.fromJson(it.body(), ProfileResponse::class.java)
        view?.showUserName(profileResponse!!.name)
        view?.showProfile(code, cookie)
    }
}
