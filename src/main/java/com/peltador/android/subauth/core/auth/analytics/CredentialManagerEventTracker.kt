package com.peltador.android.subauth.core.auth.analytics

/**
 * The app's analytics for the Credential Manager sign-in offered at start: the impression of the
 * sheet and the user's interaction with it.
 */
interface CredentialManagerEventTracker {
    fun sendCredentialManagerImpression()

    /**
     * [login] is true for a sign-in, false for a failed one, and null when the sheet was dismissed
     * or could not be shown.
     */
    fun sendCredentialManagerInteraction(login: Boolean? = null)
}
