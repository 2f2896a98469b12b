/*
 * Registers listeners that are told of store entitlement changes and of successful store purchase
 * links. Changes arrive as a set of NYTEntitlement plus an isInsert flag.
 */
package com.peltador.android.subauth.common.providers

import com.peltador.android.subauth.common.network.response.NYTEntitlement

interface PurchaseProvider {
    fun addPurchaseEntitlementsListener(listener: PurchaseEntitlementsListener)

    interface PurchaseEntitlementsListener {
        fun onEntitlementsUpdated(
            updatedStoreEntitlements: Set<NYTEntitlement>,
            isInsert: Boolean
        )

        fun onStorePurchaseLinkSuccess()
    }
}
