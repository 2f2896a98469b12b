package com.peltador.android.subauth.core.auth.network

import com.peltador.android.subauth.core.auth.network.response.DeleteAccountResponse
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The account server's (LIRE's) REST API, at the paths of the older library's UserApi: email login
 * and account deletion. The answers keep their HTTP status, so a refusal's body is read too.
 */
interface UserAPI {

    @FormUrlEncoded
    @POST("/svc/android/v2/login")
    suspend fun loginWithPassword(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("agentID") agentID: String?,
        @Header("client_id") lireClientId: String?
    ): Response<LoginResponse>

    /** Deletes the account of the session that [nytSCookie] ("NYT-S=...") names. */
    @DELETE("/svc/profile/user")
    suspend fun deleteAccount(@Header("Cookie") nytSCookie: String?): Response<DeleteAccountResponse>
}
