package com.peltador.android.subauth.common.providers

interface PurchaseProvider {
    fun addPurchaseEntitlementsListener(listener: PurchaseEntitlementsListener)

    interface PurchaseEntitlementsListener {
        // isInsert tells added store entitlements apart from other updates to the set.
        fun onEntitlementsUpdated(
            updatedStoreEntitlements: Set<StoreEntitlement>,
            isInsert: Boolean
        )

        fun onEntitlementsFailed()
    }
}
