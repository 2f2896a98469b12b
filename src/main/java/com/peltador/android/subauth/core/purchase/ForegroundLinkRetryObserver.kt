/*
 * Runs catch-up work each time the app comes back to the foreground after having been
 * backgrounded. A single coroutine on the given scope first runs the supplied action and then
 * checks which linking method applies. If that method is silent linking and the purchase client's
 * retry gate has elapsed, it relinks the purchase.
 */
package com.peltador.android.subauth.core.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.client.SubauthPurchaseClientAPI
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal class ForegroundLinkRetryObserver(
    private val scope: CoroutineScope,
    private val foregroundAction: suspend () -> Unit,
    private val linkingApi: SubauthLoginLinkingAPI,
    private val purchaseClientApi: SubauthPurchaseClientAPI,
    private val user: NYTUser,
) : DefaultLifecycleObserver {

    // Retries only run once the app has gone to the background at least once.
    private var hasStopped = false

    override fun onStart(owner: LifecycleOwner) {
        // Because hasStopped starts false, the very first onStart does nothing; only starts after
        // an onStop launch work.
        if (!hasStopped) return
        scope.launch {
            foregroundAction()
            // Runs only after foregroundAction finishes, because both calls are in the same
            // coroutine.
            attemptLinkIfNeeded()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        hasStopped = true
    }

    private suspend fun attemptLinkIfNeeded() {
        val hasLinkedBefore = user.hasLinkedBefore()
        // With a failed or unknown status and a saved purchase, a true flag yields SilentLinking
        // and false yields ForceLogin.
        when (val method = linkingApi.needsLinking(hasLinkedBefore)) {
            LinkingMethod.SilentLinking -> {
                // If the gate has not elapsed, this foreground skips linking entirely.
                val gatePassed = purchaseClientApi.hasLinkRetryGateElapsed()
                if (!gatePassed) {
                    Timber.tag("SUBAUTH").d("ForegroundLinkRetryObserver: retry gate not yet elapsed. Skipping.")
                    return
                }
                Timber.tag("SUBAUTH").d("ForegroundLinkRetryObserver: SilentLinking")
                linkingApi.silentLinking(PurchaseLinkSource.RE_LINK_ON_APP_OPEN)
            }
            else -> Timber.tag("SUBAUTH").d("ForegroundLinkRetryObserver: no automatic action for $method")
        }
    }
}
