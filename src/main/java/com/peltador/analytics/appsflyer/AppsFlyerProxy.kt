/*
 * Wraps the attribution SDK behind four calls, so the processor works with any implementation.
 */
package com.peltador.analytics.appsflyer

import android.content.Context
import android.content.Intent

interface AppsFlyerProxy {
    fun initSdk()
    fun receiveInstallBroadcast(context: Context, intent: Intent)
    fun logEvent(eventName: String, eventValues: Map<String, Any?>)
    fun stopSdk()
}
