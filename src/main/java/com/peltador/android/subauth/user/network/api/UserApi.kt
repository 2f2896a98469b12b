/*
 * Declares Retrofit suspend endpoints for password, SSO, Google ID token and code-based login,
 * plus registration, email checks, profile lookup, password setting and account deletion. Most
 * calls send form-encoded fields and an optional client_id header; Retrofit leaves out any @Field
 * or @Header whose value is null. Calls that return Response<Any> expose the HTTP status without
 * decoding a typed body. The others are decoded into response classes, and a non-2xx status
 * surfaces as an HttpException.
 */
package com.peltador.android.subauth.user.network.api

import com.peltador.android.subauth.user.network.response.EmailStatusResponse
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.user.network.response.LoginWithCodeResponse
import com.peltador.android.subauth.user.network.response.ProfileInfoResponse
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Low level User data API.
 *
 */
internal interface UserApi {

    /**
     * Returns the same LoginResponse type as register and the SSO calls, so callers can handle
     * these outcomes alike.
     */
    @FormUrlEncoded
    @POST("/svc/android/v2/login")
    suspend fun loginWithPassword(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("agentID") agentID: String?,
        @Field("regi_info_interface") regiInterface: String?,
        @Header("client_id") lireClientId: String?
    ): LoginResponse

    @FormUrlEncoded
    @POST("/svc/android/v2/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("agentID") agentID: String?,
        @Field("mnl_opt_in_default") emailMarketingOptInDefaultState: String?,
        @Field("mnl_opt_in") emailMarketingOptIn: String?,
        @Field("regi_info_interface") regiInterface: String?,
        @Header("client_id") lireClientId: String?
    ): LoginResponse

    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/login")
    suspend fun loginWithSsoToken(
        @Field("provider") ssoProvider: String,
        @Field("agentID") agentID: String?,
        @Field("mnl_opt_in") emailMarketingOptIn: String?,
        @Field("regi_info_interface") regiInterface: String?,
        @Field("token") token: String,
        @Header("client_id") lireClientId: String?
    ): LoginResponse

    /**
     * The defaults fill in the authorization-code grant, so callers usually pass only code. A null
     * clientID is left out of the form.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun loginWithCode(
        @Field("code") code: String,
        @Field("grant_type") grantType: String = "authorization_code",
        @Field("legacy_response") containsCookies: String = "true",
        @Field("client_id") clientID: String? = null
    ): LoginWithCodeResponse

    /**
     * Uses the same path as loginWithSsoToken, but the provider-specific fields come from fieldMap
     * instead of a single token field.
     */
    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/login")
    suspend fun loginWithSso(
        @Field("provider") ssoProvider: String,
        @Field("agentID") agentID: String?,
        @Field("mnl_opt_in") emailMarketingOptIn: String?,
        @Field("regi_info_interface") regiInterface: String?,
        @FieldMap fieldMap: Map<String, String>,
        @Header("client_id") lireClientId: String?
    ): LoginResponse

    /**
     * Identifies the account only through the raw Cookie header, which is sent exactly as the
     * caller formats it.
     */
    @DELETE("/svc/profile/user")
    suspend fun deleteAccount(@Header("Cookie") nytSCookie: String?): Response<Any>

    /**
     * A POST with no body; the request is identified only by its two headers.
     */
    @POST("/svc/auth/v1/profileinfo")
    suspend fun fetchProfileInfo(
        @Header("client_id") lireClientId: String?,
        @Header("Cookie") nytSCookie: String?
    ): ProfileInfoResponse

    @FormUrlEncoded
    @POST("/svc/ios/status/email")
    suspend fun checkEmailStatus(@Field("email") email: String): EmailStatusResponse

    /**
     * Only the status matters here, because the body is left untyped as Any.
     */
    @POST("/svc/android/v1/email-code")
    @FormUrlEncoded
    suspend fun sendEmailCode(@Field("email") email: String): Response<Any>

    @FormUrlEncoded
    @POST("/svc/android/v1/redeem-code")
    suspend fun verifyEmailWithCode(
        @Field("email") email: String,
        @Field("code") code: String,
        @Header("client_id") lireClientId: String?
    ): VerifyEmailWithCodeResponse

    @FormUrlEncoded
    @POST("/svc/android/v1/onetap/login")
    suspend fun loginWithGoogleIdToken(
        @Field("id_token") googleIdToken: String,
        @Field("agentID") agentID: String?,
        @Field("mnl_opt_in") emailMarketingOptIn: String?,
        @Header("client_id") lireClientId: String?
    ): LoginResponse

    @FormUrlEncoded
    @POST("/svc/android/v1/set-password")
    suspend fun setPassword(
        @Field("token") token: String,
        @Field("password") password: String,
        @Header("client_id") lireClientId: String?
    ): LoginResponse

    /**
     * An empty companion object, available as a receiver for extension functions.
     */
    companion object
}
