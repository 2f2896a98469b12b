package com.peltador.android.performancetrackerclient.datadog

import com.datadog.android.log.Logger
import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo

/**
 * Tags the logger with the user's status: "subscribed" before "registered" (logged in), else
 * "anonymous".
 */
class SubscriptionInfoDecorator(val subscriptionInfo: PerformanceTrackerSubscriptionInfo) {
    fun decorate(logger: Logger) {
        val status = when {
            subscriptionInfo.isSubscribed() -> "subscribed"
            subscriptionInfo.isLoggedIn() -> "registered"
            else -> "anonymous"
        }
        logger.addAttribute("status", status)
    }
}
