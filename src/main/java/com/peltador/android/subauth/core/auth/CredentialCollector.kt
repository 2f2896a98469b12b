/*
 * Receives each credential snapshot from the collection flow and hands it to the manager to
 * publish.
 */
package com.peltador.android.subauth.core.auth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Publishes each collected credential snapshot through the user manager.
internal class CredentialCollector(private val manager: SubauthUserManager) : FlowCollector<CrossAppCredentialSnapshot> {
    override suspend fun emit(value: CrossAppCredentialSnapshot) {
        try {
            manager.publishCredential(value)
        } catch (e: CancellationException) {
            // Cancellation propagates; other failures are only logged, so one failed publish does
            // not end collection of later snapshots.
            throw e
        } catch (e: Exception) {
            Timber.tag("SUBAUTH").e(e, "Error publishing cross-app credential")
        }
    }
}
