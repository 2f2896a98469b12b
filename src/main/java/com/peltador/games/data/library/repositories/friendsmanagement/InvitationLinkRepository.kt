/*
 * Builds a friend-invite URL. It fetches an invitation code from the friends API using the subauth
 * token, then appends that code to a fixed deep-link root, and any thrown error is returned as a
 * failed Result.
 */
package com.peltador.games.data.library.repositories.friendsmanagement

import javax.inject.Inject

import com.peltador.games.data.library.networking.api.FriendsTabNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider

class InvitationLinkRepository @Inject constructor(
    private val friendsTabNetworkAPI: FriendsTabNetworkAPI,
    private val subauthDataProvider: SubauthDataProvider,
) {
    suspend fun getFriendInviteURL() : kotlin.Result<String> {
        try {
            val deepLinkRoot = "https://www.puzzles.example/crosswords/apps?code="
            val token = subauthDataProvider.nytSCookieForRetrofit()
            // Network or token errors thrown here become Result.failure below instead of
            // propagating.
            val invitationLink = friendsTabNetworkAPI.getFriendInvitation(nyts = token)
            return kotlin.Result.success(deepLinkRoot+invitationLink.code)
        } catch (e: Throwable) {
            return kotlin.Result.failure(e)
        }
    }
}
