/*
 * Shows Play Billing's transactional in-app messages over an activity and suspends until the
 * listener reports the outcome. A SUBSCRIPTION_STATUS_UPDATED response becomes
 * SubscriptionStatusUpdated carrying the purchase token, and every other response code maps to
 * NoActionNeeded.
 */
package com.peltador.android.subauth.core.purchase.storefront

import android.app.Activity
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResult
import com.peltador.android.subauth.core.purchase.models.InAppMessageStatus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

internal suspend fun GoogleStoreFront.showInAppMessages(activity: Activity): InAppMessageStatus =
    suspendCancellableCoroutine { continuation ->
        val inAppMessageParams =
            InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build()
        billingClient().showInAppMessages(
            activity,
            inAppMessageParams,
        ) inAppMessageResponseListener@{
            Timber.tag("SUBAUTH").d("showInAppMessages responseCode: %s", it.responseCode)
            val inAppMessageStatus =
                if (it.responseCode == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED
                ) {
                    // A null purchase token is replaced by an empty string, so this status never
                    // holds null.
                    InAppMessageStatus.SubscriptionStatusUpdated(it.purchaseToken ?: "")
                } else {
                    InAppMessageStatus.NoActionNeeded
                }
            // If the coroutine was cancelled before the listener ran, the response is still logged
            // but the result is discarded.
            if (continuation.isActive) {
                continuation.resume(inAppMessageStatus)
            }
        }
    }
