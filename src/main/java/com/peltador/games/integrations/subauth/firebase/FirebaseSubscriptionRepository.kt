package com.peltador.games.integrations.subauth.firebase

import com.peltador.games.data.library.networking.models.entitlements.Subscription

class FirebaseSubscriptionRepository(private val remoteConfig: FirebaseSubscriptionRemoteConfig) {
    companion object {
        /**
         * The first set whose inclusive interval contains the time wins. For example, with start
         * 100 and end 200, the times 100 and 200 both match.
         */
        fun subscriptionsAt(subscriptions: FirebaseSubscriptions, time: Long): List<Subscription> {
            val automatedSkuChanges: List<FirebaseSkuSet> = subscriptions.automatedSkuChanges
            // Built before the search, so a null identifier throws here even when a set would
            // match.
            val defaultSubscriptions: List<Subscription> = listOf(
                Subscription(subscriptions.monthlyGamesIdentifier!!),
                Subscription(subscriptions.yearlyGamesIdentifier!!),
                Subscription(subscriptions.monthlyAdaIdentifier!!),
                Subscription(subscriptions.yearlyAdaIdentifier!!)
            )
            return automatedSkuChanges.find {firebaseSkuSet ->
                Pair(firebaseSkuSet.startTimeInterval, firebaseSkuSet.endTimeInterval)
                .run {
                    time in first..second
                }
            }?.run {
                listOf(
                    Subscription(monthlyGamesIdentifier),
                    Subscription(yearlyGamesIdentifier),
                    Subscription(monthlyAdaIdentifier),
                    Subscription(yearlyAdaIdentifier)
                )
            } ?: return defaultSubscriptions
        }
    }
}
