/*
 * Returns the cached store-front purchases when there are any; otherwise it asks the Google store
 * front for them.
 */
package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus

suspend fun SubauthPurchaseManager.fetchStoreFrontPurchases():
        StoreFrontGetPurchasesStatus =
    cachedStoreFrontPurchases ?: googleStoreFront.getPurchases()
