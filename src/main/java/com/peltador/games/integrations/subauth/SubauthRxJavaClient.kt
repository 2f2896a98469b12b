package com.peltador.games.integrations.subauth

import android.app.Activity
import android.content.Context
import com.peltador.android.common.AppUser
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import com.peltador.games.data.library.repositories.packs.Packs
import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient
import com.peltador.games.integrations.subauth.provider.LoginEntitlementsProvider
import com.peltador.games.integrations.subauth.provider.LoginStateChangesProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The sign-in and purchase client as the older RxJava callers and the coroutine callers see it.
 */
@Suppress("TooManyFunctions")
interface SubauthRxJavaClient : GamesSubauthSmartLockClient,
    LoginStateChangesProvider,
    LoginEntitlementsProvider {

    /**
     * CANCELLED is kept apart from the two error values so a user backing out can be told from a
     * failed or unverified purchase.
     */
    enum class PurchaseStatus {
        SUCCESS, CANCELLED, ERROR_VERIFY_PURCHASE, ERROR,
    }

    /** The regi id of the signed-in user; empty when nobody is signed in. */
    val regiId: String

    /** The same id as [regiId], read where a suspending call is wanted. */
    suspend fun regiID(): String

    fun isLoggedIn(): Boolean

    /** Advertising ID is reported enabled only while the user holds an active purchase. */
    fun isAdvertisingIdEnabled(): Boolean

    suspend fun isSubscribed(): Boolean

    /** The registration cookie of the signed-in user; empty when there is none. */
    fun getRegistrationSource(): String

    fun getTargetingData(): TargetingData?

    /** The NYT-S cookie as a "NYT-S=..." header value, or null when there is none. */
    suspend fun nytSCookieForRetrofit(): String?

    /** The user as the app knows it: email, regi id, entitlements and order id. */
    suspend fun fetchSubauthState(): AppUser

    /** The entitlements of the user, refreshed from the server. */
    suspend fun fetchEntitlements(): Set<String>

    /** The SKUs of the purchases on this device, joined by commas, or null when there are none. */
    suspend fun getSkus(): String?

    /** The purchase token (receipt) of a pack, or null when it is not bought. */
    suspend fun checkSkuAccess(sku: String): String?

    fun login(
        context: Context,
        isForceLogin: Boolean = false,
        regiInterface: RegiInterface = RegiInterface.GamesRegiDefault
    )

    /** Emits each change of the signed-in state. */
    fun observeLoginState(): Flow<Boolean>

    /** Emits each change of the purchases, as whether an active purchase is held. */
    fun observeLoginStateFlow(): Flow<Boolean>

    /** Emits once per change of the purchases. */
    fun observePurchases(): Observable<Unit>

    /** The SKUs of the bought packs. */
    fun observeSkuStatus(): Observable<List<String>>

    fun observePackList(): Observable<List<String>>

    fun observeAllPacks(): Observable<Packs>

    /** The packs, with the ones given (already downloaded) left out. */
    fun observeUndownloadedPacks(downloadedPacks: List<String>): Observable<Packs>

    suspend fun purchaseWithTitle(
        sku: String,
        title: String,
        price: String,
        activity: Activity
    ): PurchaseStatus
}
