@file:JvmName("GoogleCredentialManagerHelperKt")

package com.peltador.android.subauth.credentialmanager.providers.helpers

import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.credentials.PasswordCredential

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.peltador.android.subauth.core.auth.models.CredentialManagerReadResult

fun toReadResult(credential: Credential): CredentialManagerReadResult {
    // Determine which type of credential was returned
    return when (credential) {
        is CustomCredential -> {
            // A Google sign-in arrives as a CustomCredential whose type string identifies it; the
            // class alone is not enough.
            when (credential.type) {
                // Was a google id credential returned?
                GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL -> {
                    // Yep, create a valid credential
                    val googleCred = GoogleIdTokenCredential.createFrom(credential.data)
                    // Only the Google account id is kept, with no password, hence the account-only
                    // result.
                    return CredentialManagerReadResult.SuccessAccountOnly(googleCred.id)

                }
                else -> {
                    // Any other custom credential type is returned as an error
                    CredentialManagerReadResult.Error(
                        "Invalid google id credentials returned ${credential.type}"
                    )
                }
            }
        }
        // What was returned was a PasswordCredential
        is PasswordCredential -> {
            // Password entries carry both id and secret, so the caller can sign in directly.
            CredentialManagerReadResult.SuccessCredentials(credential.id, credential.password)
        }

        // Any other `Credential` type is returned as an error
        else -> {
            // Any other credential class is reported with its type string so unexpected kinds show
            // up in the error message.
            CredentialManagerReadResult.Error(
                "Invalid credentials returned ${credential.type}"
            )
        }
    }
}
