/*
 * Declares a Retrofit call that posts a form-encoded provider and decodes the reply as
 * LireSSOResponse.
 */
package com.peltador.android.subauth.credentialmanager.network

import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SSOApi {

    /**
     * The leading slash makes this path replace any path segment of the base URL.
     */
    @POST("/svc/android/v1/oauth/credentials")
    @FormUrlEncoded
    suspend fun fetchSsoCredentials(@Field("provider") provider: String): LireSSOResponse
}
