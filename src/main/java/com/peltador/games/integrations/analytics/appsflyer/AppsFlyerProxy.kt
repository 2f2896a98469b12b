/*
 * Hides the AppsFlyer SDK behind three calls: initialise, log an event, stop.
 */
package com.peltador.games.integrations.analytics.appsflyer

interface AppsFlyerProxy {
    fun initSdk()
    fun logEvent(eventName: String, values: Map<String, Any>)
    fun stop()
}
