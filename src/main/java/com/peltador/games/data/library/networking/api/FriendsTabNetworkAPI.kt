/*
 * Fetches a friend invite link from an absolute URL that bypasses the base URL, sending nyts as
 * the Cookie header.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.networking.models.friends.InviteLink
import retrofit2.http.GET
import retrofit2.http.Header

interface FriendsTabNetworkAPI {
    @GET("https://multiplayer.example/invite-link")
    suspend fun getFriendInvitation(@Header("Cookie") nyts: String): InviteLink
}
