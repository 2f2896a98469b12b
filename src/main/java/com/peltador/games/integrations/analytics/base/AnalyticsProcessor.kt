/*
 * Each analytics backend implements this: events, user status, consent, opt-out, registration and
 * priority.
 */
package com.peltador.games.integrations.analytics.base

interface AnalyticsProcessor {

    fun updateUserStatus(status: UserStatus, id: String)
    fun register()
    fun trackEvent(event: AnalyticsEvent)
    fun setConsent(consent: Boolean)
    fun getPriority(): Int
    fun optOut()
}
