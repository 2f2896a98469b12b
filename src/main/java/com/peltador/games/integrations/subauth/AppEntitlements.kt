package com.peltador.games.integrations.subauth

import android.app.Activity
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import com.peltador.games.integrations.subauth.event.PacksDownloadedEvent
import io.reactivex.Observable
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the app knows of the user's access: login, subscription, bought packs and the NYT-S cookie.
 * Login and entitlement changes come as coroutine SharedFlows, pack restores and the cookie stream
 * as RxJava Observables.
 */
interface AppEntitlements {
    val subauthClient: SubauthRxJavaClient

    /** Each change of login or entitlements, with the state after it. */
    val entitlementsFlow: SharedFlow<EntitlementsChangedEvent>

    /** Each time bought packs were downloaded, after a purchase or a restore. */
    val packsDownloadedFlow: SharedFlow<PacksDownloadedEvent>

    fun isLoggedIn(): Boolean
    suspend fun isRegistered(): Boolean
    suspend fun isSubscribed(): Boolean

    /** Whether the user's subscription gives access to the games, as last known. */
    fun isEntitled(): Boolean

    /** Whether the user's entitlements, as last known, include a family plan. */
    fun hasFamilyPlan(): Boolean

    /** Buys a pack and downloads its puzzles; true when the purchase went through. */
    suspend fun purchaseGamePack(
        id: String,
        packTitle: String,
        cost: String,
        activity: Activity
    ): Boolean

    /** Downloads again the puzzles of one bought pack. */
    fun reclaimPurchase(packId: String): Observable<Boolean>

    /** Downloads again the puzzles of every bought pack. */
    fun reclaimPurchases(): Observable<Boolean>

    suspend fun nytSCookieForRetrofit(): String?

    /** The NYT-S cookie, for the RxJava network calls that send it. */
    fun cookieStream(): Observable<String>

    companion object
}
