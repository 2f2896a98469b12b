/*
 * Fetches a suggested leaderboard display name and submits a chosen one; both flat-map every
 * cookie the entitlement stream emits into a network call, so each cookie triggers its own
 * request. A usable reply becomes a single name emission, and an error reply goes through
 * mapErrorResponse, which turns the first server error code into a DisplayNameException. Stream
 * errors become that exception with the generic message and the original cause, and completion
 * emits nothing. Only a successful submission writes the name to LeaderboardPreferences.
 */
package com.peltador.games.features.leaderboard

import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.CreateRequestBody
import com.peltador.games.data.library.networking.models.leaderboard.MessageResponse
import com.peltador.games.integrations.subauth.AppEntitlements
import io.reactivex.Observable
import retrofit2.Response

open class DisplayNameHelper constructor(
    private val leaderboardNetworkAPI: LeaderboardNetworkAPI,
    private val preferences: LeaderboardPreferences,
    private val appEntitlements: AppEntitlements
) {
    fun getDefaultDisplayName(): Observable<String> {
        // A reply with no name and network errors both become a
        // DisplayNameException with the generic message.
        return appEntitlements.cookieStream().flatMap { leaderboardNetworkAPI.getSuggestedName(it) }
            .flatMap(
                { response ->
                    response.body()?.name?.let { Observable.just(it) }
                        ?: Observable.error(DisplayNameException(genericErrorMessage))
                },
                { Observable.error(DisplayNameException(genericErrorMessage, it)) },
                { Observable.empty() }
            )
    }

    /**
     * A 400 status and any body message other than "success" both go to mapErrorResponse, so a
     * failed submission leaves the stored name unchanged.
     */
    fun submitDisplayName(name: String): Observable<String> {
        return appEntitlements.cookieStream().flatMap { leaderboardNetworkAPI.createProfile(it, CreateRequestBody(name)) }
            .flatMap(
                { response ->
                    NYTLogger.tag("XWORD")
                    // Retrofit gives a null body() for non-2xx replies, so the message logs as
                    // null on errors.
                    NYTLogger.d("Submit Display Name: $name. Response: ${response.code()} ${response.body()?.message}")
                    // Checked before the body message, so a 400 reply is an error whatever its
                    // body says.
                    if (response.code() == 400) {
                        mapErrorResponse(response)
                    } else if (response.body()?.message == "success") {
                        // Stored before the name is emitted, so subscribers that read preferences
                        // on emission see the new value.
                        preferences.displayName = name
                        Observable.just(name)
                    } else {
                        mapErrorResponse(response)
                    }
                },
                { Observable.error(DisplayNameException(genericErrorMessage, it)) },
                { Observable.empty() }
            )
    }

    // Maps the first server error code to a user-facing message.
    private fun mapErrorResponse(err: Response<MessageResponse>?): Observable<String> {
        val gson = Gson()
        val reader = err?.errorBody()?.charStream()
        // With no error body, or a body that parses to nothing, the generic message is used.
        val messageResponse = reader?.let { gson.fromJson(it, MessageResponse::class.java) }

        // Only the first error code is shown; an absent or empty list falls through to the generic message.
        val message = messageResponse?.errors?.firstOrNull() ?: ""
        // An error list whose first code is PROFILE_NAME_BAD_WORD yields "Error: That name is not
        // allowed."; any unlisted code yields the generic message.
        val error = when (message) {
            "PROFILE_NAME_TOO_LONG" -> "Error: Name too long"
            "PROFILE_NAME_REQUIRED" -> "Error: Name is required."
            "PROFILE_NAME_BAD_WORD" -> "Error: That name is not allowed."
            else -> genericErrorMessage
        }

        NYTLogger.tag("XWORD")
        NYTLogger.d("Error Response: $error")
        return Observable.error(DisplayNameException(error))
    }

    /**
     * The optional cause keeps the underlying stream error when a network call fails.
     */
    class DisplayNameException(message: String, cause: Throwable? = null) : Exception(message, cause)

    companion object {
        /**
         * Shared fallback for a missing suggested name, unparsed error bodies, unknown codes and
         * stream errors.
         */
        val genericErrorMessage = "Error: Something went wrong."
    }
}
