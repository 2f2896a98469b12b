package com.peltador.games.integrations.subauth

import android.app.Activity
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import io.reactivex.Observable
import kotlinx.coroutines.flow.SharedFlow

/**
 * Login and entitlement changes come as coroutine SharedFlows, while subscription status and
 * purchases stay RxJava Observables.
 */
interface AppEntitlements {
    val loginChanges: SharedFlow<Boolean>
    val entitlementsFlow: SharedFlow<EntitlementsChangedEvent>
    val subscriptionStatus: Observable<Boolean>
    val purchases: Observable<Unit>
    suspend fun isSubscribed(): Boolean
    suspend fun isRegistered(): Boolean
    fun getPack(packId: String): Observable<DownloadablePack>
    /**
     * A null result is allowed here, unlike SubauthRxJavaClient.purchaseWithTitle, which always
     * returns a status.
     */
    suspend fun purchasePack(
        id: String,
        packTitle: String,
        cost: String,
        activity: Activity
    ): SubauthRxJavaClient.PurchaseStatus?

    suspend fun nytSCookieForRetrofit(): String?

    companion object
}
