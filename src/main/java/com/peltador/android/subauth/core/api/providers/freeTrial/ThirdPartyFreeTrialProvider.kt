/*
 * Derives a free-trial state for the given entitlements from the user data and entitlement details
 * in the database, unless a debug override supplies one. The database provider is cast to
 * DatabaseManager to reach its two flows, which are combined so the state is recomputed when
 * either emits. A debug override flow built from the override source's data store then switches
 * between that computed flow and a fixed overridden state.
 */
package com.peltador.android.subauth.core.api.providers.freeTrial

import com.peltador.android.subauth.core.database.DatabaseManager
import com.peltador.android.subauth.core.database.providers.UserDataDatabaseProvider
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.devsettings.FreeTrialDebugOverrideSource

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import timber.log.Timber

/**
 * Basic implementation of free trial provider.
 * Takes into account the entitlement details of the user and the subscriptions source.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ThirdPartyFreeTrialProvider(
    provider: UserDataDatabaseProvider,
    private val entitlements: Set<UserSubscriptionEntitlement>,
    source: FreeTrialDebugOverrideSource,
) : FreeTrialProvider {

    private val combinedStateFlow: Flow<FreeTrialState> =
        (provider as DatabaseManager).run {
            // combine waits until both flows have emitted, then reruns the block with the latest
            // pair. A null userData or subscriptions list fails the == true check and falls
            // through to the entitlement details.
            combine(userDataFlow(), entitlementDetailsFlow()) { userData, entitlementDetails ->
                // An active entitlement billed outside Google Play rules out a free trial
                if (userData?.subscriptions()?.any { subscription ->
                        subscription.billingSource != SubscriptionBillingSource.GooglePlay.gqlValue &&
                            entitlements.any { entitlement ->
                                subscription.hasActiveEntitlement(entitlement)
                            }
                    } == true
                ) {
                    FreeTrialState.None
                } else {
                    // Only the first details entry whose entitlement is in the set is used, so
                    // with several matches list order decides. A null list or no match gives None.
                    entitlementDetails
                        ?.firstOrNull { details ->
                            details.entitlement in entitlements
                        }
                        ?.run {
                            // Dates are judged against the clock when this block runs, so Active
                            // turns Expired only once one of the source flows emits again.
                            FreeTrialState.fromDates(
                                freeTrialStartDate,
                                freeTrialEndDate,
                            )
                        }
                        ?: FreeTrialState.None
                }
            }
        }

    private val freeTrialStateFlow = source.dataStore.data
        .toFreeTrialDebugOverrideFlow(source)
        .flatMapLatest {
            // A null override means no debug state is set, so the database-derived flow is used.
            when (it) {
                null -> combinedStateFlow
                else -> {
                    Timber.d("FreeTrialProvider: Using debug override state")
                    // flowOf emits the override state once and completes, and that state holds
                    // until the override changes.
                    flowOf(it)
                }
            }
        }
}
