/*
 * Builds a Credential Manager request offering a Google ID option, filtered to authorized
 * accounts, together with a saved-password option, then runs it against the given activity. The
 * CredentialManager is created from the activity on first use and kept in the mutable field, so
 * later calls reuse it. The receiver is resolved before the request is built, so the manager is
 * cached even when building the request throws.
 */
package com.peltador.android.subauth.credentialmanager.providers.wrappers

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.fragment.app.FragmentActivity

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse

class GoogleSdkWrapper {

    var credentialManager: CredentialManager? = null

    suspend fun getCredential(
        activity: FragmentActivity,
        credentialSuspendingResultProvider: suspend () -> LireSSOResponse
    ) = (credentialManager
        ?: CredentialManager.create(activity).also {
            credentialManager = it
        }).getCredential(
            activity,
            getCredentialRequest(credentialSuspendingResultProvider)
        )

    suspend fun getCredentialRequest(credentialSuspendingResultProvider: suspend ()
    -> LireSSOResponse): GetCredentialRequest {
        val getPasswordOption = GetPasswordOption()
        // The provider is invoked on every request, so the server client id is never cached here.
        val credentialProviderResult = credentialSuspendingResultProvider.invoke()
        val serverClientId = credentialProviderResult.data.googleConfig.serverClientId
        val googleIdOptionBuilder = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
        if (serverClientId.isNotEmpty()) {
            return GetCredentialRequest(
                listOf(
                    googleIdOptionBuilder
                        .setServerClientId(serverClientId)
                        .build(),
                    getPasswordOption,
                )
            )
        } else {
            throw IllegalArgumentException(
                "serverClientId should not be empty"
            )
        }
    }
}
