/*
 * Wraps the bug-reporting HTTP API for suspend callers: it requests pre-signed URLs, uploads local
 * files to such URLs in parallel, and sends a bug-report email whose body joins the user's
 * description with device and account attributes. User and subscription details come from
 * downcasting the injected facades to their concrete implementations and reading the client
 * objects they hold. An unsuccessful HTTP status never throws here; each network method reports it
 * as a failed Result instead. The injected environment string picks the email recipient and is
 * also sent as the instance id.
 */
package com.peltador.android.bugreporting.data.repository

import android.provider.Settings
import android.webkit.MimeTypeMap
import com.peltador.android.bugreporting.AppConfig
import com.peltador.android.bugreporting.api.EmailContractApi
import com.peltador.android.bugreporting.api.Environment
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsResponse
import com.peltador.android.bugreporting.data.models.EmailContactInputRequest
import com.peltador.android.bugreporting.data.models.UserInfo
import com.peltador.android.bugreporting.facade.AttributesFacade
import com.peltador.android.bugreporting.facade.UserInfoFacade
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.core.bugreporting.AttributesFacadeImpl
import com.peltador.games.core.bugreporting.UserInfoFacadeImpl
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import com.peltador.android.bugreporting.di.NetworkModule
import javax.inject.Inject
import javax.inject.Named

/**
 * The environment string is compared with Environment.DEV.value in sendBugReport and forwarded
 * unchanged as instanceId.
 */
class BugReportingRepositoryImpl @Inject constructor(
    private val emailContractApi: EmailContractApi,
    private val attributesFacade: AttributesFacade,
    private val userInfoFacade: UserInfoFacade,
    private val appConfig: AppConfig,
    @Named(NetworkModule.BUG_REPORTING) private val environment: String,
) {

    suspend fun createPresignedUrls(request: CreatePresignedUrlsRequest):
            Result<CreatePresignedUrlsResponse> {
        val response = emailContractApi.createPresignedUrls(request)
        // Any unsuccessful status becomes a failure with a fixed message, so the status code and
        // error body are not passed back to the caller.
        return if (response.isSuccessful) {
            Result.success(response.body()!!)
        } else {
            Result.failure(Exception("Failed to create pre-signed URLs"))
        }
    }

    suspend fun getUserInfo(): UserInfo {
        // Both casts require the injected facade and its client to be these concrete types, or a
        // ClassCastException is thrown.
        val subauthClient = (userInfoFacade as UserInfoFacadeImpl).subauthClient as SubauthClientImpl
        val isSubscribed =
            if (subauthClient.entitlementClient.isPremium()) "Games subscriber" else "Not subscriber"
        // A missing cookie yields an empty regiId rather than null.
        val nytToken = subauthClient.userClient.getNytSCookie() ?: ""

        return UserInfo(
            regiId = nytToken,
            subscriptionStatus = isSubscribed
        )
    }

    suspend fun sendBugReport(description: String, email: String, attachments: ArrayList<String>)
            : Result<Unit> {
        // The status has three tiers: "sub" for a subscriber, otherwise "anon" when the regi id is
        // null or blank, else "regi". For example, a non-subscriber whose regi id is "" is
        // reported as "anon".
        val isSubscribed = (attributesFacade as AttributesFacadeImpl).subauthUserClient.let {
            if ((it.internalGetUser() as NYTUserImpl).isSubscriber()) {
                "sub"
            } else {
                if ((it.internalGetUser() as NYTUserImpl).getRegiId().isNullOrBlank()) {
                    "anon"
                } else {
                    "regi"
                }
            }
        }

        val deviceConfig = (attributesFacade).deviceConfig

        // A null regi id becomes "". A blank but non-null id is kept as it is, even though the
        // tier above already treats it as anonymous.
        val regiId = ((attributesFacade).subauthUserClient.internalGetUser() as NYTUserImpl).getRegiId() ?: ""

        val map: Map<String, String> = mapOf(
            "device_model" to deviceConfig.deviceModel,
            "device_type" to deviceConfig.deviceType,
            "os_version" to deviceConfig.osVersion,
            "app_version" to deviceConfig.appVersion,
            "app_type" to deviceConfig.appType,
            "build_type" to deviceConfig.buildType,
            "regi_id" to regiId,
            "android" to "",
            "is_subscribed" to isSubscribed,
            "agent_id" to Settings.Secure.getString(
                attributesFacade.context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )

        // One line per attribute, sorted by key, appended below the description
        val payloadString = map.keys.sorted().joinToString("\n") { key -> "$key: ${map[key]}" }

        // With sorted keys the text after the divider begins "agent_id: …", then "android: ",
        // "app_type: …", "app_version: …", and ends with "regi_id: …". So a description "Crash on
        // start" is followed by the dashed line and these ten lines.
        val body = "$description\n---------------------\n$payloadString"

        // Only the DEV environment sends to the fixed development address; every other value uses
        // the address from appConfig.
        val crosswordEmail = if (environment == Environment.DEV.value)
            "bugreports-dev@mail.example" else appConfig.getAppCrosswordEmail()
        // The same attribute map goes out twice, once as text in body and once as structured
        // attributes. The attachment strings are passed through unchanged.
        val request = EmailContactInputRequest(
            fromEmailAddress = email,
            toEmailAddress = crosswordEmail,
            subject = "[android] [Games] Bug Report",
            body = body,
            customerName = "Test user",
            description = description,
            contentType = "text/plain",
            attributes = map,
            attachments = attachments,
            instanceId = environment
        )

        val response = emailContractApi.createEmailContact(request)
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(Exception("Failed to send bug report"))
        }
    }

    suspend fun uploadFilesToPresignedUrl(
        medias: List<String>,
        presignedUrls: ArrayList<String>
    ): Result<Unit> {
        // This check runs before the try, so a size mismatch escapes as an
        // IllegalArgumentException rather than a failed Result.
        require(medias.size == presignedUrls.size) { "The number of media files must match the number of pre-signed URLs." }

        // Exceptions thrown inside the scope, such as from awaitAll, are returned as a failure
        // instead of being rethrown, except cancellation, which propagates.
        return try {
            // 1. Use coroutineScope to create a structured concurrency block.
            coroutineScope {
                // 2. Create a list of async Deferred tasks, one for each file upload.
                val uploadJobs = medias.zip(presignedUrls).map { (filePath, presignedUrl) ->
                    async {
                        // Files and URLs are paired by index, so medias[i] is uploaded to
                        // presignedUrls[i].
                        uploadFile(filePath, presignedUrl)
                    }
                }

                // 3. Wait for all upload jobs to complete and get their boolean results.
                val results: List<Boolean> = uploadJobs.awaitAll()

                // 4. Check the list of results. If any upload failed, the job failed.
                if (results.any { !it }) {
                    // uploadFile turns its own exceptions into false, so a bad file reaches this
                    // point as one combined failure that does not say which file failed.
                    Result.failure(Exception("One or more file uploads failed."))
                } else {
                    Result.success(Unit)
                }

            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working for the caller; without it, the generic catch
            // below would turn a cancellation into an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Catch any other unexpected exceptions.
            Timber.d(e, "An unexpected error occurred during the upload process.")
            Result.failure(e)
        }

    }


    private suspend fun uploadFile(
        filePath: String,
        presignedUrl: String
    ): Boolean {
        try {
            val file = File(filePath)
            // A path that does not exist counts as a failed upload, and no request is made for it.
            if (!file.exists()) {
                return false
            }

            // Determine the MIME type from the file's extension.
            val extension = file.name.substringAfterLast('.', "")
            // Only the text after the last dot is used, so "a.b.png" gives "png". A name without a
            // dot gives an empty extension, and a failed lookup falls back to the generic binary
            // type.
            val mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    ?: "application/octet-stream"

            // Create a request body from the file.
            // Use the manually determined MIME type for the request body.
            val requestBody: RequestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())

            // Use the Retrofit service to perform the upload.
            val response = emailContractApi.uploadFile(presignedUrl, requestBody, mimeType)

            if (!response.isSuccessful) {
                println("Failed to upload ${file.name}. Code: ${response.code()}, Message: ${response.errorBody()?.string()}")
            }

            // A non-success status is only logged; the caller sees just false.
            return response.isSuccessful

        } catch (e: Exception) {
            e.printStackTrace()
            // Returning false instead of throwing keeps one bad file from failing its async job,
            // which would otherwise cancel the sibling uploads in the surrounding coroutineScope.
            return false
        }
    }
}
