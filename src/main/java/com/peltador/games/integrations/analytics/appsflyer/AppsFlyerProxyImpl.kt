/*
 * Implements the proxy on top of AppsFlyerLib. initSdk registers the dev key with a conversion
 * listener and then starts the SDK, event logging and stopping forward to the library with the
 * application as context, and install broadcasts go to a fresh MultipleInstallBroadcastReceiver.
 */
package com.peltador.games.integrations.analytics.appsflyer

import android.app.Application
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.peltador.android.logging.NYTLogger

class AppsFlyerProxyImpl(
    private val application: Application,
    private val appsFlyerLib: AppsFlyerLib,
    private val appsFlyerDevId: String
) : AppsFlyerProxy {
    private var appsFlyerUid: String? = null

    override fun initSdk() {
        /* Initialization of AppsFlyerLib. */
        appsFlyerLib.init(appsFlyerDevId, object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
                NYTLogger.w("onAppOpenAttribution")

            }

            override fun onAttributionFailure(error: String?) {
                NYTLogger.w("onAttributionFailure")
            }

            override fun onConversionDataFail(error: String?) {
                NYTLogger.w("onConversionDataFail")
            }

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                NYTLogger.w("onConversionDataSuccess")
            }
        }, application)
        // The UID is read after init and before start, then kept in appsFlyerUid.
        appsFlyerUid = appsFlyerLib.getAppsFlyerUID(application)
        appsFlyerLib.start(application)
    }

    fun receiveInstallBroadcast(context: Context, intent: Intent) {
        // A new receiver is built for each call, so it keeps no state between broadcasts.
        MultipleInstallBroadcastReceiver().onReceive(context, intent)
    }

    override fun logEvent(eventName: String, values: Map<String, Any>) {
        appsFlyerLib.logEvent(application, eventName, values)
    }

    override fun stop() {
        // Passing true tells the library to stop tracking for this application.
        appsFlyerLib.stop(true, application)
    }
}
