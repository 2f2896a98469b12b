package com.peltador.games.integrations.hybrid.view

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred

import timber.log.Timber

/**
 * The subscribe flow: presents a paywall via an [Intent] and reports its outcome.
 *
 * Returns:
 * - completed: the user subscribed, or is already entitled.
 * - dismissed: the user bailed out.
 *
 * Must be constructed while [hostActivity] is being created, since it calls
 * [registerForActivityResult].
 */
class SubscribeFlow(
    hostActivity: ComponentActivity,
    private val onPurchased: suspend () -> Unit,
    private val checkEntitlement: suspend () -> Boolean,
) : DefaultLifecycleObserver {
    // The paywall round-trip result: Activity.RESULT_OK means completed, anything else dismissed.
    private val launcher: ActivityResultLauncher<Intent> =
        hostActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingResult?.complete(
                when (result.resultCode) {
                    // Any result code other than RESULT_OK, including cancellation, counts as
                    // dismissed.
                    Activity.RESULT_OK -> AuthCompletion.Completed
                    else -> AuthCompletion.Dismissed
                },
            )
            // Cleared after completing so a later callback or destroy cannot complete an already
            // resolved request.
            pendingResult = null
        }

    private var pendingResult: CompletableDeferred<AuthCompletion>? = null

    /**
     * Observes the host lifecycle so a pending paywall result is resolved on destroy.
     */
    init {
        hostActivity.lifecycle.addObserver(this)
    }

    /**
     * Launches the paywall [paywallIntent] and suspends until it resolves.
     */
    suspend fun launchPaywall(paywallIntent: Intent?): AuthCompletion {
        // Only one paywall request is tracked; an earlier caller still waiting is resolved as
        // dismissed instead of being left hanging.
        pendingResult?.complete(AuthCompletion.Dismissed)
        val result = CompletableDeferred<AuthCompletion>()
        pendingResult = result
        try {
            launcher.launch(paywallIntent!!, null)
            return result.await()
        } finally {
            // Cleared only if still ours, so a newer request started meanwhile keeps its pending
            // result.
            if (pendingResult === result) pendingResult = null
        }
    }

    /**
     * Runs the paywall and resolves its outcome:
     * - completed: [onPurchased] is called, and the flow completes even if it fails.
     * - dismissed: completes only if [checkEntitlement] reports the user as entitled.
     */
    suspend fun run(paywallIntent: Intent?): AuthCompletion {
        val result = launchPaywall(paywallIntent)
        return if (result == AuthCompletion.Completed) {
            try {
                // A failure here does not undo the purchase, so the flow still reports completed.
                onPurchased()
            } catch (e: CancellationException) {
                // Rethrown so cancellation of the caller is not swallowed as a logged failure.
                throw e
            } catch (e: Exception) { // Non-fatal: log and keep going.
                Timber.e(e, "Forced login failed after purchase")
            }
            AuthCompletion.Completed
        } else {
            // Bailed out of the paywall, but the user may already be entitled.
            // Check once before reporting dismissal.
            val entitled = checkEntitlement()
            // Entitlement is checked once; a dismissal by an already entitled user is reported as
            // completed.
            if (entitled) AuthCompletion.Completed else AuthCompletion.Dismissed
        }
    }

    /**
     * Completing rather than cancelling lets awaiting callers receive a normal dismissed result.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Resolve, don't drop, an in-flight result so an awaiting caller can't hang.
        pendingResult?.complete(AuthCompletion.Dismissed)
        pendingResult = null
        owner.lifecycle.removeObserver(this)
    }
}
