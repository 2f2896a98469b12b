/*
 * Keeps a cached AppUser in step with the subauth client and routes its analytics, dialog and
 * login events. At construction it starts three collectors in the application scope. One merges
 * user-state emissions with distinct entitlement changes and rebuilds the user on each emission.
 * One forwards dialog states to the email-support provider. One turns LIRE analytics events into
 * page, impression and interaction tracking. The cached user is shared between the rebuild
 * collector and logOut, which builds a user only when none is cached, and most other overrides
 * call the subauth client directly.
 */
package com.peltador.crossword.integrations.subauth.client

import android.content.Context
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.app.Login
import com.peltador.android.common.AppUser
import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.GamesEntitlements
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthPurchaseClient
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthUserClient
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.crossword.integrations.subauth.provider.LireEmailSupportRequestProvider
import com.peltador.subauth.userui.analytics.EventData
import com.peltador.subauth.userui.analytics.SubauthLIREAnalyticsEvent
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class GamesSubauthUserClientImpl(
    private val purchaseClient: GamesSubauthPurchaseClient,
    private val subauthClient: SubauthClient,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val lireEmailSupportRequestProvider: LireEmailSupportRequestProvider,
    private val eT2Scope: ET2SimpleScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope
) : GamesSubauthUserClient {

    /**
     * Written only by createUser and read by logOut; stays null until the first rebuild or logOut
     * call completes.
     */
    private var appUser: AppUser? = null

    // Scope for LIRE page tracking; recreated when used after being cancelled
    var userScope = CoroutineScope(Job())
        private set

    init {
        // Both collectors stay alive as long as applicationScope. buffer lets upstream emissions
        // queue while createUser suspends, and flowOn moves the upstream and the rebuild onto
        // defaultDispatcher.
        merge(
            subauthClient.observeUserState(),
            subauthClient.entitlementChanges().distinctUntilChanged()
        )
            .buffer()
            .onEach { createUser() }
            .flowOn(defaultDispatcher)
            .launchIn(applicationScope)

        subscribeToLireEmailSupportRequests()
        subscribeToLireAnalyticsEvents()
    }

    /**
     * Refreshes entitlements and wraps them, then takes regiId and email from the user returned by
     * subauthClient.logOut, which are both null when that user is null. The purchase account id is
     * added only when syncEntitlements returns true. The result is cached before it is returned.
     */
    private suspend fun createUser(): AppUser {
        val entitlementsCollection = subauthClient.refreshEntitlements()
        val entitlements = GamesEntitlements(entitlementsCollection)

        val subauthUser = subauthClient.logOut()
        val userBuilder = AppUser.builder()
            .entitlements(entitlements)
            .regiId(subauthUser?.regiId)
            .email(subauthUser?.email)
        if (subauthClient.syncEntitlements()) {
            userBuilder.purchaseAccountId(purchaseClient.getPurchaseAccountId())
        }
        appUser = userBuilder.build()
        return appUser!!
    }

    /**
     * Does nothing when pageModuleData is null; otherwise it tracks the page and module assets
     * under the given subject.
     */
    private fun trackPageEvent(subject: EventSubject, pageModuleData: EventData?) {
        pageModuleData?.let { eventData ->
            eT2Scope.trackEvent(
                subject = subject,
                pageAsset = eventData.pageAsset,
                pageModuleAsset = eventData.pageModuleAsset
            )
        }
    }

    /**
     * The scope is checked first because a launch in a cancelled scope never runs its body.
     * Passing userScope to trackPage ties the page tracking to that scope, so the flow-exit event
     * ends it.
     */
    private fun reportPageEvent(pageAsset: EventAsset) {
        ensureUserScope()
        userScope.launch {
            eT2Scope.trackPage(
                pageAsset = pageAsset,
                scope = userScope
            )
        }
    }

    /**
     * A cancelled scope reports isActive false, so a PageEvent that follows an OnLIREFlowExitEvent
     * gets a fresh Job rather than the cancelled one.
     */
    private fun ensureUserScope() {
        if (!userScope.isActive)
            userScope = CoroutineScope(Job())
    }

    private fun cancelUserScope() {
        userScope.cancel()
    }

    /**
     * flowOn applies only to the upstream observeToasts. The when block runs in applicationScope's
     * context, and event types without a branch are ignored.
     */
    private fun subscribeToLireAnalyticsEvents() {
        subauthClient.observeToasts()
            .flowOn(ioDispatcher)
            .onEach { eventDataEvent ->
                when (eventDataEvent) {
                    is SubauthLIREAnalyticsEvent.PageEvent -> {
                        reportPageEvent(eventDataEvent.eventAsset)
                    }
                    is SubauthLIREAnalyticsEvent.ImpressionEvent -> {
                        trackPageEvent(EventSubject.Impression(), eventDataEvent.eventData)
                    }
                    is SubauthLIREAnalyticsEvent.InteractionEvent -> {
                        trackPageEvent(EventSubject.Interaction(), eventDataEvent.eventData)
                    }
                    is SubauthLIREAnalyticsEvent.OnLIREFlowExitEvent -> {
                        cancelUserScope()
                    }
                    else -> {}
                }
            }
            .launchIn(applicationScope)
    }

    private fun subscribeToLireEmailSupportRequests() {
        subauthClient.observeDialogState()
            .flowOn(ioDispatcher)
            .onEach {
                // Each dialog state is handed to the provider in the order the flow emits it.
                lireEmailSupportRequestProvider.onEmailSupportRequested(it)
            }.launchIn(applicationScope)
    }

    override suspend fun loadUserState(): String? = subauthClient.refreshLoginStatus()

    /**
     * Returns the cached user without refreshing it, and falls back to a full rebuild only when
     * nothing is cached yet.
     */
    override suspend fun logOut(): AppUser = appUser ?: createUser()

    override fun openLoginFlow(
        context: Context,
        isForceLogin: Boolean,
        regiInterface: RegiInterface
    ) {
        // The flow runs in applicationScope, so this method returns at once and the login work
        // outlives the caller's context.
        applicationScope.launch {
            val next = subauthClient.openLoginFlow(
                context,
                isForceLogin,
                regiInterface
            )
            NYTLogger.d("Login Next %s", next)
            val hasAccess = subauthClient.canAccess(next)
            val wasLogged = subauthClient.hasLoginStatus(next)
            // Purchase linking needs access, a non-forced login, and a true result from
            // restoreEntitlements. The second element of the pair returned by acknowledgePurchases
            // is the value that gets linked.
            if (hasAccess && !isForceLogin && subauthClient.restoreEntitlements()) {
                withContext(ioDispatcher) {
                    val linkedAccount =
                        subauthClient.acknowledgePurchases()
                    subauthClient.linkNYTAccountToPurchase(
                        context, linkedAccount.second
                    )
                }
                // purchasesEntitlements becomes null rather than an empty collection when the
                // refresh returns nothing.
                val missingData = GamesHybridUserConfig(
                    entitlements = subauthClient.loadEntitlements(),
                    profile = subauthClient.fetchUserProfile(),
                    regiId = subauthClient.loadUserData(),
                    user = subauthClient.syncUser(),
                    status = subauthClient.refreshLoginStatus(),
                    purchasesEntitlements = subauthClient.refreshEntitlements()
                        .takeIf { it.isNotEmpty() }
                )
                GamesHybridManager.setUpUserInfo(missingData)
            }
            // Both branches send the same Login event. When the user was already logged in, the
            // current hybrid config is first re-stored with loginTimeMillis set to now. first()
            // suspends until userConfigFlow emits.
            if (!wasLogged) {
                analyticsEventObserver.send(
                    Login.create(ET2PageMeta.defaultPageMeta())
                )
            } else {
                val updatedUserInfo = GamesHybridManager.userConfigFlow.first()
                    .copy(loginTimeMillis = Calendar.getInstance().timeInMillis)
                GamesHybridManager.setUpUserInfo(updatedUserInfo)
                analyticsEventObserver.send(
                    Login.create(ET2PageMeta.defaultPageMeta())
                )
            }
        }
    }

    override fun getTargetingData(): TargetingData? = subauthClient.getTargetingData()

    override suspend fun fetchUrl(url: String) = subauthClient.verifyUrlAccess(url)

    override suspend fun refreshEntitlements() = subauthClient.refreshSession()

    override suspend fun getAccessToken(): String? = subauthClient.syncUser()

    override suspend fun getSubscriptionStatus(): String? = subauthClient.fetchUserProfile()

    /**
     * When getAccessToken returns null, the result is an empty string, so callers never receive
     * null despite the nullable return type.
     */
    override suspend fun nytSCookieForRetrofit(): String? =
        getAccessToken()?.let { "NYT-S=$it" } ?: ""

    override fun observeLoginState(): Flow<String?> =
        subauthClient.observeUserState()

    override suspend fun regiID(): String? = subauthClient.loadUserData()

    override fun observeSubscriptions(): Flow<String?> =
        subauthClient.observeLoginStatus()

    override fun getSubauthId(): String? = subauthClient.getSubauthUserId()

}
