/*
 * Tracks the user's login, subscription and entitlement state, and downloads purchased puzzle
 * packs into the local game database. At construction it merges login changes and debounced client
 * changes into one flow on the application scope. Each change re-reads registration, subscription,
 * cookie, email and entitlements, caches subscription and codes in volatile fields, emits an
 * EntitlementsChangedEvent and updates analytics. The purchase and reclaim paths verify a receipt
 * with the game API, write each returned puzzle to the database, then emit a PacksDownloadedEvent.
 * Callers read the cached state synchronously through isEntitled and hasFamilyPlan, or observe the
 * two shared flows.
 */
package com.peltador.games.integrations.subauth

import android.app.Activity
import android.app.Application
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.pack.Pack
import com.peltador.games.data.library.networking.models.pack.PackVerifyRequest
import com.peltador.games.integrations.analytics.AnalyticsManager
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import com.peltador.games.integrations.subauth.event.PacksDownloadedEvent
import com.peltador.games.integrations.subauth.utils.EmbraceLoggingUtils
import io.reactivex.Observable
import io.reactivex.functions.Action
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable

class AppEntitlementsImpl constructor(
    override val subauthClient: SubauthRxJavaClient,
    private val gameNetworkAPI: GameNetworkAPI,
    private val gameDatabaseDao: GameDatabaseDao,
    private val flavor: String,
    private val analyticsManager: AnalyticsManager,
    private val application: Application,
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : AppEntitlements {

    /**
     * It has no replay, so a collector that subscribes after a change misses that change. With
     * active subscribers, emit suspends until each has received the event; isEntitled and
     * hasFamilyPlan keep the latest values for late readers.
     */
    private val entitlementsChangedFlow: MutableSharedFlow<EntitlementsChangedEvent> =
        MutableSharedFlow()

    private val packsDownloadedEvents: MutableSharedFlow<PacksDownloadedEvent> = MutableSharedFlow()

    /** The subscription state of the last entitlements change; false until the first one. */
    @Volatile
    private var entitled = false

    /** The entitlement codes of the last entitlements change; empty until the first one. */
    @Volatile
    private var entitlementCodes: Set<String> = emptySet()

    /**
     * Emitting is suspending but Action.run is not, so the emit is launched on the application
     * scope. The action runs when a reclaim observable completes, and after a successful purchase.
     */
    private val packsDownloadedAction = Action {
        applicationScope.launch {
            packsDownloadedEvents.emit(PacksDownloadedEvent())
        }
    }

    /**
     * Collection starts at construction, so the first change is processed without any caller. The
     * fields it writes are declared above, so they are already initialized when this runs.
     */
    init {
        subscribeToLoginOrEntitlementsChanges()
    }

    private fun subscribeToLoginOrEntitlementsChanges() {
        // Because of onStart, one pass runs at startup before any real login event. debounce keeps
        // only the last of changes that arrive less than 300 ms apart. flowOn moves only the
        // upstream onto ioDispatcher, so mapLatest runs in the application scope's context.
        // mapLatest cancels an unfinished pass when a newer change arrives.
        merge(
            subauthClient.observeLoginState()
                .onStart { emit(true) }
                .onEach { EmbraceLoggingUtils.logInfo("Login Changed. Logged In: $it") }
                .map { "Subauth Login Change" },
            subauthClient.observeLoginStateFlow()
                .debounce(300L)
                .onEach { EmbraceLoggingUtils.logInfo("Subauth Entitlements Changed.") }
                .map { "Subauth Entitlement Change" },
        ).flowOn(ioDispatcher)
            .mapLatest { processEntitlementsChangeAction(it) }
            .launchIn(applicationScope)
    }

    private suspend fun updateAnalyticsCustomSessionValues() {
        val isRegistered = getRegiId().isNotEmpty()
        val isSubscribed = isSubscribed()
        // Branch order matters. Registered and subscribed fails the first two checks and gives
        // SUBSCRIBED; neither gives NOT_LOGGED_IN.
        val userStatus = when {
            isSubscribed && !isRegistered -> UserStatus.ANONYMOUSLY_SUBSCRIBED
            isRegistered && !isSubscribed -> UserStatus.LOGGED_IN_BUT_NOT_SUBSCRIBED
            isSubscribed -> UserStatus.SUBSCRIBED
            else -> UserStatus.NOT_LOGGED_IN
        }
        analyticsManager.updateUserProfileInfo(userStatus, getRegiId())
    }

    private suspend fun processEntitlementsChangeAction(origin: String) {
        val regiId = subauthClient.regiID()
        val isRegistered = regiId.isNotEmpty()
        val isSubscribed = isSubscribed()
        val nytSCookie = subauthClient.nytSCookieForRetrofit()
        val email = subauthClient.fetchSubauthState().email
        val entitlements = subauthClient.fetchEntitlements()
        // The cache is written before the emit, so a subscriber reacting to the event already sees
        // the new isEntitled and hasFamilyPlan values.
        entitled = isSubscribed
        entitlementCodes = entitlements
        entitlementsChangedFlow.emit(
            EntitlementsChangedEvent(
                isRegistered,
                isSubscribed,
                nytSCookie,
                regiId,
                email,
                entitlements,
            )
        )
        updateAnalyticsCustomSessionValues()
        // The log line queries the client again rather than reusing the local values.
        NYTLogger.d(
            "Entitlements changed: %s - $origin",
            "Subscribed: ${isSubscribed()} | Registered: ${isRegistered()}"
        )
    }

    /**
     * For each puzzle in each pack, a stored row is kept only if it was saved under the same
     * puzzlePackIap. Otherwise any old row is deleted and a Game wrapping that single result is
     * inserted. For example, a puzzle stored under pack A and persisted with B is replaced under
     * B, while the same puzzle persisted with A is left untouched. The lock on the dao makes each
     * load-delete-insert atomic against other callers of this method. Empty input returns true.
     */
    internal fun persistPuzzlesFromPacks(packs: List<Pack>, puzzlePackIap: String): Boolean {
        packs.forEach { pack: Pack ->
            pack.puzzles.forEach { results: GameResults ->
                synchronized(gameDatabaseDao) {
                    val game = gameDatabaseDao.loadGameDataById(results.puzzleId)
                    if (game == null || game.puzzlePackIap != puzzlePackIap) {
                        if (game != null) {
                            gameDatabaseDao.deleteGameDataByPuzzleId(results.puzzleId)
                        }
                        gameDatabaseDao.insertGame(
                            Game("OK", "premium", listOf(results)),
                            puzzlePackIap,
                        )
                    }
                }
            }
        }
        return true
    }

    suspend fun getRegiId() = subauthClient.regiID()

    suspend fun downloadAndPersistPack(
        packId: String,
    ): Boolean {
        // A null or empty receipt is only logged; the verify request is still sent with it.
        val receipt = subauthClient.checkSkuAccess(packId)
        if (receipt.isNullOrEmpty()) EmbraceLoggingUtils.logError("Pack Receipt is null. Pack ID: $packId")
        val packageName = application.packageName
        val request = PackVerifyRequest(packageName, packId, receipt)
        // A null API response returns false; otherwise the result comes from
        // persistPuzzlesFromPacks.
        val response = gameNetworkAPI.getPack(request, flavor) ?: return false
        val status = response.status
        val packs = response.results.packs
        val packIds = packs.map { it.packId }
        EmbraceLoggingUtils.logInfo(
            "Pack verification response: status: $status, packs: $packIds "
        )
        return persistPuzzlesFromPacks(response.results.packs, packId)
    }

    override suspend fun isRegistered(): Boolean = getRegiId().isNotEmpty()

    override suspend fun isSubscribed(): Boolean = subauthClient.isSubscribed()

    override fun isLoggedIn(): Boolean = subauthClient.isLoggedIn()

    override fun isEntitled(): Boolean = entitled

    /**
     * Before the first entitlements change the code set is empty, so this returns false.
     */
    override fun hasFamilyPlan(): Boolean = FAMILY_PLAN_ENTITLEMENT in entitlementCodes

    override val entitlementsFlow: SharedFlow<EntitlementsChangedEvent> =
        entitlementsChangedFlow.asSharedFlow()

    /**
     * The observable emits one result and completes. The packs event fires on completion, not on
     * error.
     */
    override fun reclaimPurchase(packId: String): Observable<Boolean> {
        return rxObservable {
            send(downloadAndPersistPack(packId))
        }.doOnComplete(packsDownloadedAction)
    }

    override val packsDownloadedFlow: SharedFlow<PacksDownloadedEvent> =
        packsDownloadedEvents.asSharedFlow()

    override suspend fun purchaseGamePack(
        id: String,
        packTitle: String,
        cost: String,
        activity: Activity,
    ): Boolean {
        val paywallStatus =
            subauthClient.purchaseWithTitle(id, packTitle, cost, activity)
        val didPurchase = paywallStatus == SubauthRxJavaClient.PurchaseStatus.SUCCESS
        if (didPurchase) {
            // The download result is ignored. The return value reflects only the purchase status,
            // and the packs event is emitted either way.
            downloadAndPersistPack(id)
            packsDownloadedAction.run()
        }
        return didPurchase
    }

    override fun reclaimPurchases(): Observable<Boolean> {
        // For each SKU-status emission, the packs are downloaded one after another inside the
        // coroutine and then true is emitted. The packs event fires only once the outer stream and
        // all inner observables complete.
        return subauthClient.observeSkuStatus().flatMap {
            rxObservable {
                EmbraceLoggingUtils.logInfo("Restoring pack IDs: $it")
                // restore entitlements
                it.forEach { packId ->
                    downloadAndPersistPack(packId)
                }
                send(true)
            }
        }.doOnComplete(packsDownloadedAction)
    }

    /** A missing cookie is sent as an empty string, since an Observable cannot emit null. */
    override fun cookieStream(): Observable<String> {
        return rxObservable {
            send(nytSCookieForRetrofit().orEmpty())
        }
    }

    override suspend fun nytSCookieForRetrofit() = subauthClient.nytSCookieForRetrofit()

    companion object {
        /** The entitlement code of a family plan (a guess: no code of the program names it). */
        internal const val FAMILY_PLAN_ENTITLEMENT = "FAM"
    }
}
