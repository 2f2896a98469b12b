package com.peltador.games.integrations.subauth

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.user.analytics.RegiInterface
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthSmartLockClient
import com.peltador.crossword.integrations.subauth.provider.LoginEntitlementsProvider
import com.peltador.crossword.integrations.subauth.provider.LoginStateChangesProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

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

    /**
     * Status may be null, unlike UserEntitlements.statusFlow, which always maps to a value.
     */
    fun observeStatusFlow(): Flow<EntitlementStatus?>
    fun observeSkuStatus(): Observable<Boolean>
    fun observeSku(sku: String): Observable<Boolean>
    /**
     * Nullable result, so callers must treat null as distinct from false.
     */
    suspend fun checkSkuAccess(sku: String): Boolean?
    fun login(
        context: Context,
        isForceLogin: Boolean = false,
        regiInterface: RegiInterface = RegiInterface.GamesRegiDefault
    )

    suspend fun logout()
    fun showLogin(activity: FragmentActivity)
    fun observeEntitlements(): Observable<Unit>
    suspend fun refreshEntitlements()
    /**
     * The input may contain null ids and the emitted list may hold null packs; callers must handle
     * both.
     */
    fun observeDownloadedPacks(downloadedPacks: Collection<String?>): Observable<MutableList<XwordPack?>>
    fun getAllPacks(): Observable<List<XwordPack>>

    /**
     * Two login-state flows are declared with the same type, and callers pick one by name.
     */
    fun observeLoginState(): Flow<Boolean>

    fun observeLoginStateFlow(): Flow<Boolean>

    fun observeSubscriptions(): Observable<Boolean>

    suspend fun isSubscribed(): Boolean
    suspend fun isRegistered(): Boolean

    suspend fun purchase(sku: String, activity: Activity): PurchaseStatus
    suspend fun purchaseWithTitle(
        sku: String,
        title: String,
        price: String,
        activity: Activity
    ): PurchaseStatus

    fun observePurchases(): Observable<Unit>

    suspend fun loadUrl(url: String): String
    suspend fun nytSCookieForRetrofit(): String?
    suspend fun sync()

    /**
     * The non-suspending getter may return null, while fetchEntitlements suspends and may also
     * return null.
     */
    fun getEntitlements(): Set<String>?
    fun getRegistrationSource(): String?

    fun getTargetingData(): TargetingData

    /**
     * The get call and the fetch calls are separate; only names distinguish a possibly cached read
     * from a fresh one.
     */
    suspend fun getSubscriptionStatus(): Boolean
    suspend fun fetchSubscriptionState(): Boolean
    suspend fun fetchRegistrationState(): Boolean
    suspend fun fetchEntitlements(): Set<String>?
    suspend fun regiID(): String?
}
