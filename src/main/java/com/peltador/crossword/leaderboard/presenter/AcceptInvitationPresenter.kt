/*
 * Runs the accept-invitation flow for a View that supplies the invite code. On attach, it rejects
 * a missing code or missing stored cookie, and otherwise fetches the session cookie from
 * ecommProxy and checks the invitation on ioThreadScheduler, delivering results on mainThread. A
 * successful check shows the inviter's name and hands the code and cookie back through onAccepted;
 * acceptInvitation then sends the connection request. Server error bodies are parsed with Gson,
 * and their first error string is matched by name to an enum carrying a fixed title and message.
 * Subscriptions are collected in compositeDisposable and cleared in detachView, and the view is
 * nulled, so the null-safe view calls skip it afterwards.
 */
package com.peltador.crossword.leaderboard.presenter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.peltador.crossword.leaderboard.rest.models.ConnectionRequest
import com.peltador.crossword.leaderboard.rest.models.MessageResponse
import com.peltador.crossword.leaderboard.rest.models.ProfileResponse
import retrofit2.Response
import unnamed.AddFriendEvent
import unnamed.AnalyticsEvent
import unnamed.EcommProxy
import unnamed.LeaderboardPreferences
import unnamed.LeaderboardsService
import unnamed.as2
import unnamed.bg
import unnamed.ld2
import unnamed.mk1

class AcceptInvitationPresenter(
    private val leaderboardsService: LeaderboardsService,
    private val ecommProxy: EcommProxy,
    private val leaderboardPreferences: LeaderboardPreferences,
    private val analyticsEventObserver: mk1<AnalyticsEvent>,
    private val gson: Gson,
    private val mainThread: ld2,
    private val ioThreadScheduler: ld2
) {
    /**
     * Constant names must equal the server's error strings, because showAcceptError maps them with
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
        /**
         * Used when the error string matches no constant and when acceptInvitation's failure
         * callback runs.
         */
        UNKNOWN("Oops, something went wrong.", "Please try again later.")
    }

    /**
     * Matched by name in showLoadError; SERVER_ERROR is the fallback for unknown strings, and
     * CLIENT_ERROR is shown by loadInvitation's failure callback.
     */
    enum class LoadError(val title: String, val message: String) {
        INVALID_CODE(
            "Oops, something went wrong.",
            "The link has expired. The person who sent it to you generated a new one. Ask your friend for a new link."
        ),
        SERVER_ERROR("Oops, something went wrong.", "Please try again later."),
        CLIENT_ERROR("Oops, something went wrong.", "You're offline. Connect to the internet.")
        ;
    }

    private val compositeDisposable = bg()
    private var view: View? = null

    fun attachView(view: View) {
        this.view = view

        view.showConnecting()

        // For example, code "abc" with a null or blank stored cookie shows the invalid-code state
        // without making any request.
        view.inviteCode.let {
            val cookieMissing = leaderboardPreferences.getCookie().isNullOrBlank()
            if (it.isNullOrEmpty() || cookieMissing) {
                view.showInvalidCode()
            } else {
                loadInvitation(it)
            }
        }
    }

    fun detachView() {
        // The view is nulled after the subscriptions are cleared, so no result is delivered to a
        // detached view.
        compositeDisposable.e()
        view = null
    }

    fun trackEvent(event: AnalyticsEvent) {
        // Only AddFriendEvent is forwarded; any other event throws IllegalArgumentException, so
        // callers must pass add-friend events only.
        if (event is AddFriendEvent) {
            analyticsEventObserver.f(event)
        } else {
            throw IllegalArgumentException(
                "Unhandled Analytics Event, event should be related to adding new friends to leaderboard"
            )
        }
    }

    fun acceptInvitation(code: String, cookie: String) {
        val connectionRequest = ConnectionRequest(code)
        val disposable = leaderboardsService
            .connect(cookie, connectionRequest)
            .o0(ioThreadScheduler)
            .X(mainThread)
            .k0({
                if (it.isSuccessful) {
                    view?.showSuccess()
                } else {
                    // A non-successful HTTP response carries an error body that is mapped to a
                    // specific AcceptError.
                    showAcceptError(it)
                }
            }, {
                as2.a.d(it)
                AcceptError.UNKNOWN.also { view?.showAcceptError(it.title, it.message) }
            })
        compositeDisposable.a(disposable)
    }

    private fun loadInvitation(code: String) {
        // Captured inside the chain so the success handler can pass the cookie to onAccepted; the
        // !! there relies on it being set before checkInvitation runs.
        var localCookie: String? = null
        val disposable = ecommProxy.nytsCookie
            .o0(ioThreadScheduler)
            .G { it.isNotEmpty() || throw IllegalStateException("Empty session cookie") }
            .G { code.isNotEmpty() }
            .H {
                localCookie = it
                leaderboardsService.checkInvitation(it, code)
            }
            .X(mainThread)
            .k0({
                if (it.isSuccessful) {
                    showProfile(it, code, localCookie!!)
                } else {
                    showLoadError(it)
                }
            }, {
                as2.a.d(it)
                LoadError.CLIENT_ERROR.also { view?.showLoadError(it.title, it.message) }
            })
        compositeDisposable.a(disposable)
    }

    private fun showAcceptError(response: Response<JsonElement>) {
        val errorResponse = gson.fromJson(
            response.errorBody()!!.string(),
            MessageResponse::class.java
        )
        // A null errors list yields "", and valueOf("") throws, giving UNKNOWN; an error string of
        // "INVALID_CODE" maps to AcceptError.INVALID_CODE.
        val errors = errorResponse.errors?.get(0) ?: ""
        val error = try {
            AcceptError.valueOf(errors)
        } catch (e: Throwable) {
            AcceptError.UNKNOWN
        }
        view?.showAcceptError(error.title, error.message)
    }

    private fun showLoadError(response: Response<JsonElement>) {
        val errorResponse = gson.fromJson(
            response.errorBody()!!.string(),
            MessageResponse::class.java
        )
        val errors = errorResponse.errors?.get(0) ?: ""
        val error = try {
            LoadError.valueOf(errors)
        } catch (e: Throwable) {
            LoadError.SERVER_ERROR
        }
        view?.showLoadError(error.title, error.message)
    }

    private fun showProfile(response: Response<JsonElement>, inviteCode: String, nytsCookie: String) {
        // The successful body is read as a ProfileResponse, and only its name is shown before the
        // code and cookie are handed to the view.
        val profileResponse = gson.fromJson(response.body(), ProfileResponse::class.java)
        profileResponse.name.let { view?.showFriendName(it) }
        view?.onAccepted(inviteCode, nytsCookie)
    }

    interface View {
        val inviteCode: String?
        fun showLoadError(title: String, message: String)
        fun showSuccess()
        fun showConnecting()
        fun onAccepted(inviteCode: String, nytsCookie: String)
        fun showAcceptError(title: String, message: String)
        fun showInvalidCode()
        fun showFriendName(name: String)
    }
}
