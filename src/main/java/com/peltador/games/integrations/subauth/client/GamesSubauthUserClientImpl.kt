package com.peltador.games.integrations.subauth.client

import android.content.Context
import android.content.Intent
import com.peltador.android.common.AppUser
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamesSubauthUserClientImpl constructor(
    private val purchaseClient: GamesSubauthPurchaseClient,
    private val subauthClient: SubauthClient,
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
            .userClient()
            .loginStatusFlow
            .onEach {
                // Every login status change rebuilds the cached user; the built value is only kept
                // in currentUser, not emitted.
                createUser()
            }
            .flowOn(defaultScheduler)
            .launchIn(scope)

        subauthClient
            .userUIClient()
            .signInFlow
            .flowOn(ioScheduler)
            .onEach {
                val context = emailSupportProvider.context
                // Falls back to the text "Error" when the sign-in event carries no error message.
                val feedback = SubAuthFeedback(null, it.throwableError() ?: "Error")
                val intent = Intent(context, SubauthLIREFeedbackHelperActivity::class.java)
                intent.putExtra("SUB_AUTH_FEEDBACK", feedback)
                // The context comes from a provider rather than an activity, so a new task flag is
                // required to start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }.launchIn(scope)

        subauthClient
            .userUIClient()
            .regwallFlow
            .flowOn(ioScheduler)
            .onEach {
                when (it) {
                    is SubauthLIREAnalyticsEvent.PageEvent -> {
                        val assetId = it.eventAsset()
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
                        val impression = EventSubject.Impression()
                        val data = it.eventData()
                        eventScope.trackEvent(impression, data.eventAsset(), data.details())
                    }
                    is SubauthLIREAnalyticsEvent.InteractionEvent -> {
                        val interaction = EventSubject.Interaction()
                        val data = it.eventData()
                        eventScope.trackEvent(interaction, data.eventAsset(), data.details())
                    }
                    is SubauthLIREAnalyticsEvent.OnLIREFlowExitEvent -> {
                        // Cancelling stops the page tracking launched for this flow; the next
                        // PageEvent builds a new scope.
                        reportScope.cancel()
                    }
                }
            }
            .launchIn(scope)
    }

    override val observeUser: Flow<AppUser>
        get() = subauthClient.userClient().subscriptionFlow

    override val isLoggedIn: Boolean
        get() = subauthClient.userClient().isLoggedIn

    override val userId: String
        get() = subauthClient.userClient().nytToken

    override val targetingData: TargetingData?
        get() = subauthClient.userClient().targetingData

    override suspend fun user(): String? {
        return subauthClient.userClient().fetchUserData()
    }

    override val userEmail: String?
        get() = subauthClient.userClient().accessToken

    override val observeLoginState: Flow<String?>
        get() = subauthClient.userClient().loginFlow

    /**
     * Stores the result in currentUser as a side effect, which refreshSession then reuses.
     */
    private suspend fun createUser(): AppUser {
        val entitlements =
            GamesEntitlements(subauthClient.entitlementClient().entitlements)
        return AppUser
            .builder()
            .entitlements(entitlements)
            .email(userId)
            .userId(regiID())
            .apply {
                // The order id is only set for digital subscribers; other users get a user with no
                // order id.
                if (subauthClient.entitlementClient().isDigitalSubscriber) {
                    orderId(purchaseClient.getEntitlements())
                }
            }
            .build().also {
                currentUser = it
            }
    }

    override suspend fun loginWithToken(email: String) {
        subauthClient.userClient().updateEmail(email)
    }

    override suspend fun logout() {
        subauthClient.userClient().refreshUser()
    }

    override suspend fun nytSCookieForRetrofit(): String {
        // Gives an empty string, not null, when there is no user data, so callers always get a
        // header value.
        return user()?.let { "NYT-S=$it" } ?: ""
    }

    override suspend fun refreshSession(): AppUser {
        // Returns the cached user without refreshing it; a new one is built only if none exists
        // yet.
        return currentUser ?: createUser()
    }

    override fun regiID(): String? {
        return subauthClient.userClient().subscriberId
    }

    override suspend fun openLoginFlow(
        context: Context,
        isForceLogin: Boolean,
        regiInterface: RegiInterface?,
    ): LoginStatus = scope.async {
        subauthClient.login(context, isForceLogin, regiInterface).also { next ->
            NYTLogger.d("Login Next %s", next)

            // only a successful login may link a purchase and gets tracked
            if (subauthClient.hasLoginStatus(next)) {
                // Purchase linking and the hybrid config update are skipped on a forced login; the
                // Login analytics event below still fires for any successful status.
                if (!isForceLogin && subauthClient.entitlementClient().shouldLinkNytAccount()) {
                    // links the purchase to the account that just logged in
                    withContext(ioScheduler) {
                        // Only the second element of the purchase options pair is used as the
                        // link.
                        val link = subauthClient.purchaseClient().getPurchaseOptions().second
                        subauthClient.openPurchaseLink(
                            context,
                            link,
                            PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN
                        )
                    }

                    GamesHybridManager.updateUserConfig(
                        GamesHybridUserConfig(
                            premium = subauthClient.entitlementClient().isPremium,
                            nytDigi = subauthClient.entitlementClient().isDigitalSubscriber,
                            linked = subauthClient.userClient().isLoggedIn,
                            trialsEligible = subauthClient.entitlementClient()
                                .entitlementsFlow.first() is FreeTrialState.Active,
                            subscriberId = subauthClient.userClient().subscriberId,
                            tokenCookie = subauthClient.userClient().fetchUserData(),
                            refreshToken = subauthClient.userClient().nytToken,
                            entitlements = subauthClient.entitlementClient().entitlements.takeIf {
                                // An empty entitlement list is passed as null rather than as an
                                // empty list.
                                it.isNotEmpty()
                            },
                            entitlementsId = subauthClient.entitlementClient().entitlementsId
                        )
                    )
                }
                val login = Login(ET2PageMeta.empty())
                analyticsSink.sink(login)
            }
        }
    }.await()
}
