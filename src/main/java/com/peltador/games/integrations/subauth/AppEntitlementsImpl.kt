package com.peltador.games.integrations.subauth

import com.peltador.games.integrations.subauth.SubauthRxJavaClient

import com.peltador.games.integrations.subauth.AppEntitlements

import android.app.Activity
import android.app.Application
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.user.SubauthUserClientAPI
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.crossword.data.library.networking.models.games.GameResults
import com.peltador.crossword.data.library.networking.models.pack.Pack
import com.peltador.crossword.data.library.networking.models.pack.PackVerifyRequest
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
    private val subauthClient: SubauthRxJavaClient,
    private val gameNetworkAPI: GameNetworkAPI,
    private val gameDatabaseDao: GameDatabaseDao,
    private val flavor: String,
    private val analyticsManager: AnalyticsManager,
    private val application: Application,
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : AppEntitlements {

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the event,
     * and a collector that subscribes later never sees earlier events.
     */
    private val entitlementsChangedFlow: MutableSharedFlow<EntitlementsChangedEvent> =
        MutableSharedFlow()

    private val packsDownloadedFlow: MutableSharedFlow<PacksDownloadedEvent> = MutableSharedFlow()

    /**
     * Shared by both purchase and restore paths; it launches on the application scope so a
     * non-suspending Rx callback can still emit to the suspending flow.
     */
    private val packsDownloadedAction = Action {
        applicationScope.launch {
            packsDownloadedFlow.emit(PacksDownloadedEvent())
        }
    }

    init {
        subscribeToLoginOrEntitlementsChanges()
        subscribeToForcedLogoutChanges()
    }

    private fun subscribeToForcedLogoutChanges() {
        subauthClient.observeStatusFlow()
            .onEach {
                logForcedLogout(it)
                NYTLogger.info("Force Logged out.")
            }.launchIn(applicationScope)
    }

    private fun subscribeToLoginOrEntitlementsChanges() {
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
        // Order matters: the two mixed cases are checked first, so SUBSCRIBED here means both
        // subscribed and registered.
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
        val subscriptionLevel = subauthClient.fetchSubscriptionState()
        val subscriptions = subauthClient.fetchEntitlements().subscriptions
        val entitlements = subauthClient.fetchPurchases()
        entitlementsChangedFlow.emit(
            EntitlementsChangedEvent(
                isRegistered,
                isSubscribed,
                subscriptionLevel,
                regiId,
                subscriptions,
                entitlements,
            )
        )
        updateAnalyticsCustomSessionValues()
        // isSubscribed and isRegistered are queried again here, so the log line can differ from
        // the values in the emitted event.
        NYTLogger.d(
            "Entitlements changed: %s - $origin",
            "Subscribed: ${isSubscribed()} | Registered: ${isRegistered()}"
        )
    }

    @Suppress("RemoveRedundantQualifierName")
    private fun logForcedLogout(forceLogoutData: SubauthUserClientAPI.ForceLogoutData) {
        val nytsFull = forceLogoutData.nytsCookie
        val errorAttributes = mutableMapOf(
            "Auth Backend Error Code" to forceLogoutData.errorCode,
            "NYT-S (Length)" to nytsFull.orEmpty().length.toString(),
        )
        // Only lengths are logged, never the cookie text itself. A value "ab^cde" records a total
        // of 6, 2 before the caret and 3 after it.
        nytsFull?.let { nyts ->
            if ("^" in nyts) {
                val beforeHat = nyts.substringBefore("^")
                val afterHat = nyts.substringAfter("^")
                errorAttributes["NYT-S before ^ (Length)"] = beforeHat.length.toString()
                errorAttributes["SIDNY after ^ (Length)"] = afterHat.length.toString()
            }
        }
        EmbraceLoggingUtils.logError("Force Logout", errorAttributes)
    }

    internal fun persistPuzzlesFromPacks(packs: List<Pack>, puzzlePackIap: String): Boolean {
        packs.forEach { pack: Pack ->
            pack.puzzles.forEach { results: GameResults ->
                synchronized(gameDatabaseDao) {
                    val game = gameDatabaseDao.loadGameDataById(results.puzzleId)
                    // A puzzle already stored under a different pack id is deleted and stored
                    // again under this pack; one already stored under this pack is left as it is.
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
        // Always true, whether or not any puzzle was written.
        return true
    }

    suspend fun getRegiId() = subauthClient.regiID()

    suspend fun downloadAndPersistPack(
        packId: String,
    ): Boolean {
        val receipt = subauthClient.checkSkuAccess(packId)
        // An empty or null receipt is logged but not rejected; the verify request is still sent
        // with it.
        if (receipt.isNullOrEmpty()) EmbraceLoggingUtils.logError("Pack Receipt is null. Pack ID: $packId")
        val packageName = application.packageName
        val request = PackVerifyRequest(packageName, packId, receipt)
        val response = gameNetworkAPI.getPack(request, flavor)
        val status = response.status
        val packs = response.results.packs
        val packIds = packs.map { it.packId }
        EmbraceLoggingUtils.logInfo(
            "Pack verification response: status: $status, packs: $packIds "
        )
        // Puzzles are stored under the requested pack id, even when the response lists packs with
        // other ids.
        return persistPuzzlesFromPacks(response.results.packs, packId)
    }

    override suspend fun isRegistered(): Boolean = getRegiId().isNotEmpty()

    override suspend fun isSubscribed(): Boolean = subauthClient.isSubscribed()

    override fun getEntitlementsFlow(): SharedFlow<EntitlementsChangedEvent> =
        entitlementsChangedFlow.asSharedFlow()

    /**
     * The downloaded-event fires only on normal completion, not when the download throws.
     */
    override fun reclaimPurchase(packId: String): Observable<Boolean> {
        return rxObservable {
            send(downloadAndPersistPack(packId))
        }.doOnComplete(packsDownloadedAction)
    }

    override fun getLoginChanges(): SharedFlow<PacksDownloadedEvent> =
        packsDownloadedFlow.asSharedFlow()

    override suspend fun purchaseGamePack(
        id: String,
        packTitle: String,
        cost: String,
        activity: Activity,
    ): Boolean {
        val paywallStatus =
            subauthClient.purchaseWithTitle(id, packTitle, cost, activity)
        val didPurchase = paywallStatus == SubauthRxJavaClient.PurchaseStatus.SUCCESS
        // The event fires after persistence finishes, so listeners can read the newly stored
        // puzzles.
        if (didPurchase) {
            downloadAndPersistPack(id)
            packsDownloadedAction.run()
        }
        return didPurchase
    }

    override fun reclaimPurchases(): Observable<Boolean> {
        // Each sku-status emission restores its packs one after another, then emits true; the
        // event fires only once the upstream sku stream completes.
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

    override fun nytSCookieForRetrofitObservable(): Observable<String> {
        return rxObservable {
            send(nytSCookieForRetrofit())
        }
    }

    override suspend fun nytSCookieForRetrofit() = subauthClient.nytSCookieForRetrofit()
}
