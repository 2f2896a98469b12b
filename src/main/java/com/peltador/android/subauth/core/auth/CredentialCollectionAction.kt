/*
 * Watches cookies and user data together, maps each pair into a credential snapshot, and publishes
 * only changed snapshots through a collector until cancelled.
 */
package com.peltador.android.subauth.core.auth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

internal class CredentialCollectionAction(private val manager: SubauthUserManager) {
    internal suspend fun run() {
        try {
            combine(
                manager.cookieProvider.getAllCookiesFlow(),
                manager.userDetailsManager.userDataFlow(),
                transform = CredentialSnapshotMapper::map
            )
                .distinctUntilChanged()
                .collect(CredentialCollector(manager))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being logged as
            // an error.
            throw e
        } catch (e: Exception) {
            Timber.tag("SUBAUTH").e(e, "Error collecting cross-app credential flow")
        }
    }
}
