package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.devsettings.SubauthPurchaseDebugAPI
import com.peltador.android.subauth.core.devsettings.models.OverriddenVerifyPurchaseResponseType
import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront

/**
 * The user's store purchases, read from the Play store through [googleStoreFront]. Without a store
 * on the device nothing counts as purchased.
 */
class SubauthPurchaseManager(val googleStoreFront: GoogleStoreFront) : SubauthPurchaseDebugAPI {

    /** Set by the dev settings' get-purchases override; while set, it answers in place of the store. */
    internal var cachedStoreFrontPurchases: StoreFrontGetPurchasesStatus? = null

    /** Set by the dev settings' verify-purchase override. */
    var verifyPurchaseOverride: OverriddenVerifyPurchaseResponseType? = null

    fun overrideGetPurchasesResult(status: StoreFrontGetPurchasesStatus) {
        cachedStoreFrontPurchases = status
    }

    suspend fun getCollectedPurchases(): StoreFrontGetPurchasesStatus = fetchStoreFrontPurchases()
}
