package com.peltador.games.integrations.subauth.library

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import com.peltador.games.integrations.subauth.library.api.SubauthPurchaseClient
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient
import com.peltador.games.integrations.subauth.library.api.SubauthUserUIClient

/**
 * Every member not overridden below is forwarded unchanged to the matching client. The three
 * overrides replace one caller argument each with a fixed value before delegating to the purchase
 * client.
 */
class SubauthClientImpl(
    private val entitlementClient: SubauthEntitlementClient,
    private val purchaseClient: SubauthPurchaseClient,
    private val userClient: SubauthUserClient,
    private val userUIClient: SubauthUserUIClient
) : SubauthClient,
    SubauthEntitlementClient by entitlementClient,
    SubauthPurchaseClient by purchaseClient,
    SubauthUserClient by userClient,
    SubauthUserUIClient by userUIClient {

    // The flag is ignored; the purchase client is always called with false.
    override suspend fun syncPurchases(context: Context, forceRefresh: Boolean) =
        purchaseClient.syncPurchases(context, false)

    // The given source is ignored; links are always reported as LINK_PURCHASE_AFTER_LOGIN.
    override suspend fun linkPurchase(context: Context, id: String, source: PurchaseLinkSource) =
        purchaseClient.linkPurchase(context, id, PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN)

    // The given origin is ignored; purchases are always tagged "xword".
    override suspend fun launchPurchaseFlow(activity: FragmentActivity, sku: String, requestCode: Int, origin: String) =
        purchaseClient.launchPurchaseFlow(activity, sku, requestCode, "xword")
}
