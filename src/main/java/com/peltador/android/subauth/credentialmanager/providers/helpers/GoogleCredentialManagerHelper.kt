package com.peltador.android.subauth.credentialmanager.providers.helpers

import android.app.Activity

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity

import com.peltador.android.subauth.core.auth.models.CredentialManagerReadResult
import com.peltador.android.subauth.core.auth.models.CredentialManagerSaveResult
import com.peltador.android.subauth.credentialmanager.providers.wrappers.GoogleSdkWrapper

import timber.log.Timber

/**
 * Helper class for Google SDK interactions with Credential Manager and for adding passwords to a user's password manager
 * through Credential Manager.
 */
class GoogleCredentialManagerHelper {

    val sdkWrapper = GoogleSdkWrapper()

    /**
     * Call from login screen to display and login with credentials saved in user's password manager.
     *
     * @param activity - instance of the calling activity
     * @param callback - a callback to invoke when user selects a google id.
     */
    suspend fun credentialManagerLogin(activity: FragmentActivity, callback: (ssoId: String) -> Unit): CredentialManagerReadResult {
        try {
            // The callback is handed to the wrapper here; this method only converts the returned
            // credential.
            val credentialResponse = sdkWrapper.getCredential(activity, callback)
            return toReadResult(credentialResponse.credential)
        } catch (e: GetCredentialException) {
            // Logged before mapping because the result types keep only a short message, not the
            // exception type or class.
            Timber.tag("SUBAUTH").e(e,"CredentialManager getCredential failed: type=%s, class=%s, message=%s",e.type, e::class.java.simpleName, e.message)
            // Cancellation and NoCredential get their own results so callers can tell a user
            // dismissal or empty store apart from a real failure.
            return when (e) {
                is GetCredentialCancellationException -> {
                    CredentialManagerReadResult.Cancelled
                }
                is GetCredentialCustomException -> {
                    // Custom exceptions may carry no message, so a fixed fallback keeps the error
                    // text non-null.
                    CredentialManagerReadResult.Error(e.message ?: "Custom exception")
                }
                is GetCredentialInterruptedException -> {
                    CredentialManagerReadResult.Error( "Interrupted")
                }
                is GetCredentialUnsupportedException -> {
                    CredentialManagerReadResult.Error( "Unsupported exception")
                }
                is NoCredentialException -> {
                    CredentialManagerReadResult.NoCredential
                }
                else -> {
                    // Any other GetCredentialException subtype still maps to an error instead of
                    // escaping the suspend call.
                    CredentialManagerReadResult.Error( "Unknown error")
                }
            }
        }
    }

    /**
     *
     * Call to add a password to a user's password manager through Android Credential Manager
     *
     * @param activity the calling activity
     * @param id the user's id (email, phone, username, etc.)
     * @param password the user's password
     * @return CredentialManagerSaveResult indicating if the save was successful or what type of error occurred
     */
    suspend fun credentialManagerSave(
        activity: Activity,
        id: String,
        password: String
    ): CredentialManagerSaveResult {
        return try {
            // Reuse the wrapper's CredentialManager, creating it on first use
            val credamMan = sdkWrapper.credentialManager ?: CredentialManager.create(activity).also {sdkWrapper.credentialManager = it}
            // Suspends until the user finishes the system save prompt; failures arrive as
            // CreateCredentialException, not as a response.
            val result: CreateCredentialResponse =
                credamMan.createCredential(
                    context = activity,
                    request = CreatePasswordRequest(id, password),
                )

            // A password request should yield CreatePasswordResponse; any other subtype is
            // reported rather than treated as success.
            when (result) {
                is CreatePasswordResponse -> {
                    // Password created successfully
                    CredentialManagerSaveResult.Success
                }
                else -> {
                    // Any other response type is handled as an error
                    CredentialManagerSaveResult.Error( "Unsupported credential type")
                }
            }
        } catch (e: CreateCredentialException) {
            // Only CreateCredentialException is caught; other exceptions propagate to the caller
            // unchanged.
            when (e) {
                is CreateCredentialCancellationException -> CredentialManagerSaveResult.Cancelled
                is CreateCredentialCustomException -> CredentialManagerSaveResult.Error(
                    e.message ?: "Custom exception"
                )

                is CreateCredentialInterruptedException -> CredentialManagerSaveResult.Error(
                    "Interrupted"
                )

                is CreateCredentialUnsupportedException -> CredentialManagerSaveResult.Error(
                    "Unsupported exception"
                )

                is CreateCredentialNoCreateOptionException -> CredentialManagerSaveResult.Error(
                    "No create option"
                )
                else -> CredentialManagerSaveResult.Error( "Unknown error")
            }
        }
    }
}
