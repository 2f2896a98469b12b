/*
 * Turns subscription config into a list of four Subscription objects for a given time. It asks the
 * remote config wrapper for the current config and builds the list from it. On any exception it
 * rebuilds the list from the bundled copy, and an exception raised there is not caught.
 */
package com.peltador.games.integrations.subauth.firebase

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.models.entitlements.Subscription
import javax.inject.Inject

class FirebaseSubscriptionRepository @Inject constructor(
    private val remoteConfig: FirebaseSubscriptionRemoteConfig
) {

    private fun buildSubscriptions(
        firebaseSubscriptions: FirebaseSubscriptions,
        currentTime: Long
    ): List<Subscription> {
        val automatedSkuChanges = firebaseSubscriptions.automatedSkuChanges
        // Every base identifier is dereferenced with !! before the timed sets are checked. A null
        // base value therefore throws even when a timed set would have replaced it.
        var subscriptions = listOf(
            Subscription(firebaseSubscriptions.monthlyGamesIdentifier!!),
            Subscription(firebaseSubscriptions.yearlyGamesIdentifier!!),
            Subscription(firebaseSubscriptions.monthlyAdaIdentifier!!),
            Subscription(firebaseSubscriptions.yearlyAdaIdentifier!!)
        )
        // The first automated SKU set whose time window contains currentTime replaces the base identifiers
        val appliedUpdate = automatedSkuChanges.firstOrNull {
            // Both bounds are inclusive: for a window from 100 to 200, the times 100 and 200
            // match, but 201 does not.
            it.startTimeInterval <= currentTime && currentTime <= it.endTimeInterval
        }
        if (appliedUpdate != null) {
            subscriptions = listOf(
                Subscription(appliedUpdate.monthlyGamesIdentifier),
                Subscription(appliedUpdate.yearlyGamesIdentifier),
                Subscription(appliedUpdate.monthlyAdaIdentifier),
                Subscription(appliedUpdate.yearlyAdaIdentifier)
            )
        }
        return subscriptions
    }

    // Falls back to the bundled defaults when the remote configuration cannot be used
    fun getSubscriptionsAt(currentTime: Long): List<Subscription> = try {
        buildSubscriptions(remoteConfig.resolveSubscriptions(), currentTime)
    } catch (ex: Exception) {
        NYTLogger.error(ex)
        buildSubscriptions(remoteConfig.subscriptions, currentTime)
    }

    companion object
}
