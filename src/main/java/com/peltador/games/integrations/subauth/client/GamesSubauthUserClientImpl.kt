package com.peltador.games.integrations.subauth.client

import android.content.Context
import android.content.Intent
import com.peltador.android.common.AppUser
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope.Companion.launchPageTracking
import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import com.peltador.games.core.subauth.SubAuthFeedback
import com.peltador.games.core.subauth.SubauthLIREFeedbackHelperActivity
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.app.Login
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.games.integrations.subauth.GamesEntitlements
import com.peltador.games.integrations.subauth.client.api.GamesSubauthPurchaseClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthUserClient
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.provider.LireEmailSupportRequestProvider
import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamesSubauthUserClientImpl constructor(
    private val purchaseClient: GamesSubauthPurchaseClient,
    val subauthClient: SubauthClient,
    private val analyticsSink: AnalyticsEventSink,
    private val emailSupportProvider: LireEmailSupportRequestProvider,
    private val eventScope: ET2SimpleScope,
    private val ioScheduler: CoroutineDispatcher,
    private val defaultScheduler: CoroutineDispatcher,
    private val scope: CoroutineScope,
) : GamesSubauthUserClient {
    private var currentUser: AppUser? = null

    private var reportScope = CoroutineScope(defaultScheduler)

    init {
        subauthClient
            .loginStatusFlow
            .onEach {
                // Every login status change rebuilds the cached user; the built value is only kept
                // in currentUser, not emitted.
                createUser()
            }
            .flowOn(defaultScheduler)
            .launchIn(scope)

        subauthClient
            .emailSupportRequestFlow
            .flowOn(ioScheduler)
            .onEach {
                val context = emailSupportProvider.context
                // Falls back to the text "Error" when the request carries no error message.
                val feedback = SubAuthFeedback(null, it.errorMessage ?: "Error")
                val intent = Intent(context, SubauthLIREFeedbackHelperActivity::class.java)
                intent.putExtra("SUB_AUTH_FEEDBACK", feedback)
                // The context comes from a provider rather than an activity, so a new task flag is
                // required to start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }.launchIn(scope)

        subauthClient
            .lireAnalyticsEventFlow
            .flowOn(ioScheduler)
            .onEach {
                when (it) {
                    is SubauthLIREAnalyticsEvent.PageEvent -> {
                        val assetId = it.eventAsset
                        // A scope cancelled by an earlier flow exit can't launch again, so a fresh
                        // one replaces it before tracking the next page.
                        if (!reportScope.isActive) {
                            reportScope = CoroutineScope(defaultScheduler)
                        }
                        reportScope.launch {
                            // Page tracking is handed the same scope, so an exit event also ends
                            // it.
                            eventScope.launchPageTracking(assetId, reportScope)
                        }
                    }
                    is SubauthLIREAnalyticsEvent.ImpressionEvent -> {
                        val data = it.eventData
                        eventScope.trackEvent(EventSubject.Impression(), data.module, data.data)
                    }
                    is SubauthLIREAnalyticsEvent.InteractionEvent -> {
                        val data = it.eventData
                        eventScope.trackEvent(EventSubject.Interaction(), data.module, data.data)
                    }
                    is SubauthLIREAnalyticsEvent.OnLIREFlowExitEvent -> {
                        // Cancelling stops the page tracking launched for this flow; the next
                        // PageEvent builds a new scope.
                        reportScope.cancel()
                    }
                    is SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent -> Unit
                }
            }
            .launchIn(scope)
    }

    override fun observeUser(): Flow<NYTUser?> = subauthClient.userFlow

    override fun getUserId(): String? = subauthClient.internalGetUser().getUserId()

    override val userEmail: String?
        get() = subauthClient.getEmail()

    override fun getTargetingData(): TargetingData? = subauthClient.targetingData

    override fun isLoggedIn(): Boolean = subauthClient.isLoggedIn()

    override fun isSubscribed(): Boolean = subauthClient.isSubscribedForGames()

    override fun observeLoginState(): Flow<Boolean> =
        subauthClient.userFlow.map { it?.isRegistered() == true }.distinctUntilChanged()

    override fun observeLoginStatus(): Flow<LoginStatus> = subauthClient.loginStatusFlow

    /**
     * Stores the result in currentUser as a side effect, which refreshSession then reuses.
     */
    private suspend fun createUser(): AppUser {
        val entitlements = GamesEntitlements(subauthClient.entitlements)
        // The order id is only set for subscribers; other users get a user with no order id.
        val orderId = if (subauthClient.isSubscribedForGames()) purchaseClient.getSubOrderId() else null
        return AppUser(userEmail, regiID(), entitlements, orderId).also {
            currentUser = it
        }
    }

    override suspend fun logout() {
        subauthClient.logout()
    }

    override suspend fun nytSCookieForRetrofit(): String {
        // Gives an empty string, not null, when there is no session cookie, so callers always get
        // a header value.
        return subauthClient.getNytSCookie()?.let { "NYT-S=$it" } ?: ""
    }

    override suspend fun refreshSession(): AppUser {
        // Returns the cached user without refreshing it; a new one is built only if none exists
        // yet.
        return currentUser ?: createUser()
    }

    override fun regiID(): String? {
        return subauthClient.getSubscriberId()
    }

    override suspend fun openLoginFlow(
        context: Context,
        isForceLogin: Boolean,
        regiInterface: RegiInterface?,
    ): LoginStatus = scope.async {
        subauthClient.login(context, isForceLogin, regiInterface).also { next ->
            NYTLogger.d("Login Next %s", next)

            // only a successful login may link a purchase and gets tracked
            if (next is LoginStatus.Success) {
                // Purchase linking and the hybrid config update are skipped on a forced login; the
                // Login analytics event below still fires for any successful status.
                if (!isForceLogin && purchaseClient.hasActivePurchase()) {
                    // links the store purchase to the account that just logged in
                    withContext(ioScheduler) {
                        subauthClient.linkPurchaseAfterLogin()
                    }

                    GamesHybridManager.updateUserConfig(
                        GamesHybridUserConfig(
                            premium = subauthClient.isSubscribedForGames(),
                            linked = subauthClient.isLoggedIn(),
                            trialsEligible = subauthClient.getFreeTrialState() is FreeTrialState.Active,
                            subscriberId = subauthClient.getSubscriberId(),
                            tokenCookie = subauthClient.getNytSCookie(),
                            entitlements = subauthClient.entitlements.takeIf {
                                // An empty entitlement list is passed as null rather than as an
                                // empty list.
                                it.isNotEmpty()
                            },
                        )
                    )
                }
                val login = Login(ET2PageMeta.empty())
                analyticsSink.send(login)
            }
        }
    }.await()
}
