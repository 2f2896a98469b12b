/*
 * Declares Retrofit suspend calls that post an email contact, request presigned URLs, and PUT a
 * file body. Each call returns the raw Response, so callers must check the HTTP status themselves.
 */
package com.peltador.android.bugreporting.api

import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsResponse
import com.peltador.android.bugreporting.data.models.EmailContactInputRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface EmailContractApi {
    @POST("createemailcontact")
    suspend fun createEmailContact(
        @Body emailContactInputRequest: EmailContactInputRequest
    ): Response<Unit>

    @PUT
    suspend fun uploadFile(
        @Url presignedUrl: String,
        @Body file: RequestBody,
        @Header("Content-Type") contentType: String
    ): Response<Unit>

    @POST("createpresigneds3url")
    suspend fun createPresignedUrls(
        @Body createPresignedUrlsRequest: CreatePresignedUrlsRequest
    ): Response<CreatePresignedUrlsResponse>
}
