/*
 * Builds a ForegroundLinkRetryObserver from the purchase manager's coroutine scope, its
 * storefront-polling method, the login linking API and the user, then registers it on the app-wide
 * process lifecycle.
 */
package com.peltador.android.subauth.core.di

import androidx.lifecycle.ProcessLifecycleOwner

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.purchase.ForegroundLinkRetryObserver
import com.peltador.android.subauth.core.purchase.SubauthLoginLinkingAPIImpl
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager

fun attachLinkingObserver(
    purchaseManager: SubauthPurchaseManager,
    subauthDependencyProvider: SubauthDependencyProvider,
    loginLinkingAPI: SubauthLoginLinkingAPIImpl,
    nytUser: NYTUser
) {
    // Only the concrete dependency provider is expected here
    subauthDependencyProvider as SubauthDependencyProviderImpl

    // The bound reference purchaseManager::pollAndSaveStoreFrontPurchases always polls this same
    // manager instance.
    val purchaseObserver = ForegroundLinkRetryObserver(
        purchaseManager.scope,
        purchaseManager::pollAndSaveStoreFrontPurchases,
        loginLinkingAPI,
        purchaseManager,
        nytUser
    )

    // Nothing here removes the observer.
    ProcessLifecycleOwner.get().lifecycle.addObserver(purchaseObserver)
}
