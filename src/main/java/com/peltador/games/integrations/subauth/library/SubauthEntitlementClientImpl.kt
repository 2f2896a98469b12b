package com.peltador.games.integrations.subauth.library

import android.content.Context

import com.peltador.android.subauth.core.api.client.SubscriptionLevel
import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialProvider
import com.peltador.android.subauth.core.api.providers.freeTrial.ThirdPartyFreeTrialProvider
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.database.userdata.subscription.allEntitlements
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient

import kotlinx.coroutines.flow.x

class SubauthEntitlementClientImpl(
    private val context: Context,
    private val subauth: Subauth
) : SubauthEntitlementClient {
    private val freeTrialProviderLazy: Lazy<FreeTrialProvider> =
        lazy { subauth.client.freeTrialProvider() }
    /**
     * Reading the lazy here forces provider creation during construction, so the lazy gives no
     * deferral. The cast throws if the provider is not a ThirdPartyFreeTrialProvider.
     */
    private val freeTrialFlow =
        (freeTrialProviderLazy.value as ThirdPartyFreeTrialProvider).freeTrialStateFlow

    /**
     * Each read builds a new set from the current user, so callers see no cached snapshot; the
     * cast throws for any other user type.
     */
    override val entitlements: Set<String>
        get() = (subauth.client.nytUser() as NYTUserImpl)
            .entitlements()
            .toSet()

    /**
     * This is the free-trial state flow, not a stream of entitlement sets; it does not re-emit
     * when entitlements changes.
     */
    override val entitlementsFlow
        get() = freeTrialFlow

    override val entitlementsId: String
        get() = (subauth.client.nytUser() as NYTUserImpl).entitlementsId()

    override val isDigitalSubscriber: Boolean
        get() = with(subauth.client.nytUser() as NYTUserImpl) {
            subscriptionLevel() == SubscriptionLevel.REGISTERED_SUBSCRIBED_LINKED
        }

    /**
     * True when the user holds at least one raw value from allEntitlements(); an empty entitlement
     * set gives false.
     */
    override val isEntitled: Boolean
        get() = entitlements
            .intersect(allEntitlements().map { it.rawValue })
            .isNotEmpty()

    /**
     * Only Google Play entitlements are checked here, so a Games entitlement granted elsewhere
     * does not count.
     */
    override val isMeteredAccess: Boolean
        get() = (subauth.client.nytUser() as NYTUserImpl).userState.userData.googlePlayData
            .activeEntitlements()
            .contains(UserSubscriptionEntitlement.Games)

    override val isPremium: Boolean
        get() = (subauth.client.nytUser() as NYTUserImpl).userState.isPremium

    override val isAnonymousOrUnlinked: Boolean
        get() {
            val level = (subauth.client.nytUser() as NYTUserImpl).subscriptionLevel()
            // Covers the two subscribed levels that lack a linked account;
            // REGISTERED_SUBSCRIBED_LINKED gives false.
            return level == SubscriptionLevel.ANONYMOUSLY_SUBSCRIBED || level == SubscriptionLevel.REGISTERED_SUBSCRIBED_UNLINKED
        }

    override suspend fun fetchEntitlements() {
        subauth.client.userDataStorageManager().refresh(context)
    }

    override suspend fun refreshEntitlements() =
        (freeTrialProviderLazy.value as ThirdPartyFreeTrialProvider).freeTrialStateFlow.x()
}
