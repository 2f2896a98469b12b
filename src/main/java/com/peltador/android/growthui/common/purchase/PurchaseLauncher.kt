/*
 * Runs one subscription purchase at a time and exposes its progress to the UI as a StateFlow. A
 * launch call moves the state from Idle to InProgress, then a coroutine in the caller's scope
 * awaits the purchase. The result becomes Completed, CompletedWithNotice or Error, or the state
 * returns to Idle on user cancellation or coroutine cancellation.
 */
package com.peltador.android.growthui.common.purchase

import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult.FailureReason
import com.peltador.android.growthui.common.models.config.OfferDetails
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PurchaseLauncher @Inject constructor(private val subscription: GrowthUISubscription) {
    private val _state = MutableStateFlow<PurchaseUiState>(PurchaseUiState.Idle)
    val uiState: StateFlow<PurchaseUiState> = _state.asStateFlow()

    fun launch(
        scope: CoroutineScope,
        activity: AppCompatActivity,
        details: OfferDetails,
    ) {
        // The atomic compare-and-set ignores overlapping calls; only Idle allows a launch, so
        // calls made after Completed or Error also do nothing.
        if (!_state.compareAndSet(PurchaseUiState.Idle, PurchaseUiState.InProgress)) return
        scope.launch {
            try {
                _state.value = when (
                    val r = subscription.launchPurchase(activity, details)
                ) {
                    is GrowthUIPurchaseResult.Purchased -> PurchaseUiState.Completed
                    is GrowthUIPurchaseResult.Cancelled -> PurchaseUiState.Idle
                    is GrowthUIPurchaseResult.Failed -> {
                        // Sets a one-time tag that applies to the next log call on this thread.
                        Timber.tag("GROWTHUI")
                        Timber.d(
                            "Purchase failed: ${r.reason}, sku=${details.sku}, debugMessage=${r.debugMessage}",
                        )
                        // A charge that could not be verified is shown as a completion with a
                        // notice, not as an error.
                        if (r.reason == FailureReason.ChargedButNotVerified) {
                            PurchaseUiState.CompletedWithNotice(r.reason)
                        } else {
                            PurchaseUiState.Error(r.reason)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Reset to Idle on cancellation, then rethrow.
                _state.value = PurchaseUiState.Idle
                throw e
            } catch (e: Exception) {
                Timber.tag("GROWTHUI")
                Timber.e(e, "Purchase threw, sku=${details.sku}")
                // Any other exception is logged and reported as an Unknown failure.
                _state.value = PurchaseUiState.Error(FailureReason.Unknown)
            }
        }
    }
}
