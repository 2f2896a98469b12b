/*
 * Retrofit interface for the leaderboard service: reading leaderboards, profiles and connections,
 * and PUT or POST calls that change them. Every method puts its nyts argument into the Cookie
 * header, and Retrofit skips that header when the value is null. Leading slashes make every path
 * start at the root of the base URL's host. Methods returning Response wrappers emit any HTTP
 * status for the caller to inspect. Methods returning bare models signal a non-2xx status as an
 * error instead.
 */
package com.peltador.games.data.library.networking.api

import com.google.gson.JsonElement
import com.peltador.games.data.library.networking.models.leaderboard.ApproveConnectionResponse
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionRequest
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionUpdate
import com.peltador.games.data.library.networking.models.leaderboard.CreateRequestBody
import com.peltador.games.data.library.networking.models.leaderboard.DeleteRequestBody
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardsResponse
import com.peltador.games.data.library.networking.models.leaderboard.MessageResponse
import com.peltador.games.data.library.networking.models.leaderboard.ProfileDeleteResponse
import com.peltador.games.data.library.networking.models.leaderboard.SuggestedNameResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LeaderboardNetworkAPI {
    /**
     * The suspend form returns the parsed body or throws on a non-2xx status. It can overload the
     * Rx form because the compiler adds a continuation parameter. For example, publishType and
     * printDate fill the two placeholders in the path. A null Path value would make Retrofit
     * throw, which is why these parameters are non-null.
     */
    @GET("/svc/crosswords/v6/leaderboard/{publishType}/{printDate}.json")
    suspend fun getLeaderboardByDateAndType(
        @Header("Cookie") nyts: String,
        @Path("publishType") publishType: String,
        @Path("printDate") printDate: String
    ): LeaderboardsResponse

    /**
     * Each call emits a single parsed LeaderboardsResponse. A non-2xx status arrives as an error.
     */
    @GET("/svc/crosswords/v6/leaderboard/{publishType}/{printDate}.json")
    fun getLeaderboardByDateAndType(
        @Header("Cookie") nyts: String?,
        @Path("publishType") publishType: String?,
        @Path("printDate") printDate: String?
    ): Observable<LeaderboardsResponse>

    /**
     * Returns the raw body unparsed, so the caller must read it and decode it.
     */
    @GET("/svc/crosswords/v6/leaderboard/{publishType}.json")
    fun getLeaderboardByType(
        @Header("Cookie") nyts: String?,
        @Path("publishType") publishType: String?
    ): Single<Response<ResponseBody>>

    @GET("/svc/crosswords/v6/leaderboard/connections.json")
    fun getConnections(@Header("Cookie") nyts: String?): Single<Response<ResponseBody>>

    /**
     * Gives JsonElement so callers can parse profiles of any shape and check the status first.
     */
    @GET("/svc/crosswords/v6/leaderboard/connection/profile/{code}.json")
    fun getProfileFromCode(
        @Header("Cookie") nyts: String?,
        @Path("code") code: String?
    ): Observable<Response<JsonElement>>

    /**
     * The body carries the code of the profile to connect with.
     */
    @PUT("/svc/crosswords/v6/leaderboard/connection/create.json")
    fun requestConnection(
        @Header("Cookie") nyts: String?,
        @Body body: ConnectionRequest?
    ): Observable<Response<JsonElement>>

    @PUT("/svc/crosswords/v6/leaderboard/connection/cancel.json")
    fun cancelRequest(@Header("Cookie") nyts: String?, @Body body: ConnectionUpdate?): Observable<ApproveConnectionResponse>

    /**
     * Issues a GET even though the call regenerates the profile code.
     */
    @GET("/svc/crosswords/v6/leaderboard/profile/code.json")
    fun regenerateProfileCode(@Header("Cookie") nyts: String?): Observable<Response<JsonElement>>

    @PUT("/svc/crosswords/v6/leaderboard/connection/approve.json")
    fun approveConnection(
        @Header("Cookie") nyts: String?,
        @Body body: ConnectionUpdate?
    ): Observable<ApproveConnectionResponse>

    @PUT("/svc/crosswords/v6/leaderboard/connection/reject.json")
    fun rejectRequest(
        @Header("Cookie") nyts: String?,
        @Body body: ConnectionUpdate?
    ): Observable<ApproveConnectionResponse>

    @PUT("/svc/crosswords/v6/leaderboard/connection/remove.json")
    fun removeConnection(
            @Header("Cookie") nyts: String?,
            @Body body: ConnectionUpdate?
        ): Observable<ApproveConnectionResponse>

    @PUT("/svc/crosswords/v6/leaderboard/connection/block.json")
    fun blockConnection(
            @Header("Cookie") nyts: String?,
            @Body body: ConnectionUpdate?
        ): Observable<ApproveConnectionResponse>

    /**
     * Unlike the other connection updates, this call exposes the status and the raw JSON.
     */
    @PUT("/svc/crosswords/v6/leaderboard/connection/unblock.json")
    fun unblockConnection(
            @Header("Cookie") nyts: String?,
            @Body body: ConnectionUpdate?
    ): Observable<Response<JsonElement>>

    /**
     * Callers can tell a missing profile from other responses by checking the status.
     */
    @GET("/svc/crosswords/v6/leaderboard/profile.json")
    fun getProfile(@Header("Cookie") nyts: String?): Observable<Response<JsonElement>>

    @GET("/svc/crosswords/v6/leaderboard/profile/suggested.json")
    fun getSuggestedName(@Header("Cookie") nyts: String?):
            Observable<Response<SuggestedNameResponse>>

    /**
     * Sends a CreateRequestBody as the JSON body.
     */
    @POST("/svc/crosswords/v6/leaderboard/profile.json")
    fun createProfile(
            @Header("Cookie") nyts: String?,
            @Body deleteRequestBody: CreateRequestBody?
    ): Observable<Response<MessageResponse>>

    /**
     * A non-2xx status arrives as an error, not as a ProfileDeleteResponse.
     */
    @POST("/svc/crosswords/v6/leaderboard/profile/delete.json")
    fun delete(
        @Header("Cookie") nyts: String?,
        @Body deleteRequestBody: DeleteRequestBody?
    ): Observable<ProfileDeleteResponse>
}
