package com.peltador.android.performancetrackerclient.configprovider

/** The user's state that performance logs carry: logged in, subscribed. */
interface PerformanceTrackerSubscriptionInfo {
    fun isLoggedIn(): Boolean

    fun isSubscribed(): Boolean
}
