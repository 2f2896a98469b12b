/*
 * Decides whether and how a saved purchase gets linked to an account, using the purchase client
 * both to read the saved status and SKU and to attempt the link. linkLoggedInAccount only chooses
 * a linking method from the saved status. linkAccount and silentLinking perform the link and map
 * its outcome to Success, Failure or None.
 */
package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.common.providers.LinkResult
import com.peltador.android.subauth.common.providers.LinkingMethod
import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus

class SubauthLoginLinkingAPIImpl(
    private val subauthPurchase: SubauthPurchaseClientAPI
) : SubauthLoginLinkingAPI {

    /**
     * When isForceLogin is false nothing is read and None is returned. Otherwise a link is
     * attempted only for LinkToNYTFailed or NoCurrentUser, passing the saved SKU even if it is
     * null.
     */
    override suspend fun linkAccount(isForceLogin: Boolean): LinkResult {
        return if (isForceLogin) {
            val (status, sub) = subauthPurchase.getSavedPurchaseToLink()
            when (status) {
                is LinkNYTAccountToPurchaseStatus.LinkToNYTFailed,
                LinkNYTAccountToPurchaseStatus.NoCurrentUser -> {
                    val linkAccountResult = subauthPurchase.linkNYTAccountToPurchase(sub)
                    if (linkAccountResult is LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess) {
                        LinkResult.Success
                    } else {
                        LinkResult.Failure
                    }
                }

                // The saved purchase is already linked, so nothing new happens and the result is
                // None rather than Success.
                LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess -> {
                    LinkResult.None
                }

                LinkNYTAccountToPurchaseStatus.NoSavedPurchase, LinkNYTAccountToPurchaseStatus.LinkToNYTDisabled,
                is LinkNYTAccountToPurchaseStatus.NetworkConnectivityIssue -> {
                    LinkResult.None
                }

                // A null status means nothing has been saved, so there is nothing to link.
                null -> {
                    LinkResult.None
                }
            }
        } else {
            LinkResult.None
        }
    }

    /**
     * Skips the status check and always attempts the link with whatever SKU is saved, including
     * null. Any result other than LinkToNYTSuccess becomes Failure.
     */
    suspend fun silentLinking(): LinkResult {
        val (_, sub) = subauthPurchase.getSavedPurchaseToLink()
        val linkAccountResult = subauthPurchase.linkNYTAccountToPurchase(sub)
        return when (linkAccountResult) {
            is LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess -> {
                LinkResult.Success
            }
            else -> {
                LinkResult.Failure
            }
        }
    }

    /**
     * Both non-default branches need a non-null SKU. For example, LinkToNYTFailed with a SKU gives
     * SilentLinking when logged in and ForceLogin otherwise. NoCurrentUser with a SKU gives
     * ForceLogin. Any status with a null SKU gives None.
     */
    override suspend fun linkLoggedInAccount(isLoggedIn: Boolean): LinkingMethod {
        val (status, sub) = subauthPurchase.getSavedPurchaseToLink()
        return when {
            status is LinkNYTAccountToPurchaseStatus.LinkToNYTFailed && sub != null -> {
                if(isLoggedIn) {
                    LinkingMethod.SilentLinking
                } else {
                    LinkingMethod.ForceLogin
                }
            }

            status is LinkNYTAccountToPurchaseStatus.NoCurrentUser && sub != null -> {
                LinkingMethod.ForceLogin
            }

            else -> {
                LinkingMethod.None
            }
        }

    }
}
