package com.peltador.android.growthui.common.models

/** The user of a growth UI page: not known yet, or known with its subscriptions. */
sealed class GrowthUIAuthType {
    object Unknown : GrowthUIAuthType()

    /** [entitlement] names the entitlement the user holds, null when it holds none. */
    data class User(
        val userId: String?,
        val subscriptions: List<Subscription>,
        val entitlement: String? = null,
    ) : GrowthUIAuthType()
}

/**
 * Whether the user's subscriptions already give what the page of [configId] sells: All Access
 * gives everything, Games the games pages, Cooking the cooking page.
 */
fun GrowthUIAuthType.User.grantsAccess(configId: DataConfigId?): Boolean {
    if (Subscription.AllAccess in subscriptions) return true
    return when (configId) {
        DataConfigId.Games, DataConfigId.GamesV2, DataConfigId.GamesPostLoginV2,
        DataConfigId.GamesPostRegistrationV2, DataConfigId.PlayTab, DataConfigId.WordlebotPaywall ->
            Subscription.Games in subscriptions
        DataConfigId.Cooking -> Subscription.Cooking in subscriptions
        else -> false
    }
}

/** Whether [this] is a known user who already holds what the page of [configId] sells. */
fun GrowthUIAuthType.matchesConfig(configId: DataConfigId?): Boolean =
    this is GrowthUIAuthType.User && grantsAccess(configId)
