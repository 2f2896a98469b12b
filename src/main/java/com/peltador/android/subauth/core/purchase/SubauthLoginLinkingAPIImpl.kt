/*
 * Decides how a saved store purchase should be tied to the user's account and performs that
 * linking through the purchase client. Each method reads the link status and saved purchase from
 * checkPurchaseLinkStatus. It then either maps the status to a LinkingMethod or calls
 * linkPurchaseToNYTAccount and turns the outcome into a LinkResult. The class keeps no state of
 * its own.
 */
package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.api.client.SubauthPurchaseClientAPI
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus

import timber.log.Timber

class SubauthLoginLinkingAPIImpl(
    val purchaseClientApi: SubauthPurchaseClientAPI,
) : SubauthLoginLinkingAPI {
    override suspend fun needsLinking(
        shouldShowLinkingEducation: Boolean,
    ): LinkingMethod {
        // The status can be null, and null is handled the same as a failed link or a connectivity
        // issue.
        val (status, purchase) = purchaseClientApi.checkPurchaseLinkStatus()

        return when (status) {
            is LinkNYTAccountToPurchaseStatus.LinkToNYTFailed,
            is LinkNYTAccountToPurchaseStatus.NetworkConnectivityIssue,
            null,
            -> {
                // Example: with LinkToNYTFailed and a saved purchase, a true flag gives
                // SilentLinking and false gives ForceLogin. Without a purchase, the result is None
                // whatever the flag.
                if (purchase != null) {
                    if (shouldShowLinkingEducation) {
                        LinkingMethod.SilentLinking
                    } else {
                        LinkingMethod.ForceLogin
                    }
                } else {
                    LinkingMethod.None
                }
            }
            is LinkNYTAccountToPurchaseStatus.NoCurrentUser -> {
                // With no current user, silent linking is never offered, so a saved purchase
                // always needs ForceLogin.
                if (purchase != null) {
                    LinkingMethod.ForceLogin
                } else {
                    LinkingMethod.None
                }
            }
            is LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess,
            is LinkNYTAccountToPurchaseStatus.NoSavedPurchase,
            is LinkNYTAccountToPurchaseStatus.LinkToNYTDisabled,
            -> LinkingMethod.None
        }
    }

    override suspend fun attemptLinkingOnForceLogin(triedandPassed: Boolean): LinkResult {
        // When the flag is false, no status check or link call happens.
        if (!triedandPassed) return LinkResult.None

        // Status is read again after login, so a NoCurrentUser status, unlike in needsLinking,
        // leads to a link attempt here.
        val (status, purchase) = purchaseClientApi.checkPurchaseLinkStatus()
        when (status) {
            is LinkNYTAccountToPurchaseStatus.LinkToNYTFailed,
            is LinkNYTAccountToPurchaseStatus.NetworkConnectivityIssue,
            LinkNYTAccountToPurchaseStatus.NoCurrentUser,
            null,
            -> {
                Timber.tag("SUBAUTH").d("Re-attempting linking $purchase to regi after force login")
                val result =
                    purchaseClientApi.linkPurchaseToNYTAccount(
                        purchase,
                        PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN,
                    )
                // Any result other than LinkToNYTSuccess, including LinkToNYTDisabled, counts as
                // Failure.
                return if (result is LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess) {
                    LinkResult.Success
                } else {
                    LinkResult.Failure
                }
            }
            // Already linked, no saved purchase or linking disabled: there is nothing to retry.
            LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess,
            LinkNYTAccountToPurchaseStatus.NoSavedPurchase,
            LinkNYTAccountToPurchaseStatus.LinkToNYTDisabled,
            -> return LinkResult.None
        }
    }

    override suspend fun silentLinking(source: PurchaseLinkSource): LinkResult {
        // Only the purchase is used and the status is ignored, so a link call is made whatever the
        // current status, even when the purchase is null.
        val purchase = purchaseClientApi.checkPurchaseLinkStatus().second
        val result = purchaseClientApi.linkPurchaseToNYTAccount(purchase, source)
        // Unlike attemptLinkingOnForceLogin, a LinkToNYTDisabled result maps to None rather than
        // Failure.
        return when (result) {
            is LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess -> LinkResult.Success
            is LinkNYTAccountToPurchaseStatus.LinkToNYTDisabled -> LinkResult.None
            else -> LinkResult.Failure
        }
    }
}
