// Stand-in for the listener interface of Xiaomi's GetApps install-referrer library (no registry
// serves it). The AppsFlyer SDK implements this interface in one of its classes, which the JVM
// must load to start the SDK; the SDK asks for the library's client class by name first and
// finds none, so, as on a device without the library, it reads no GetApps referrer.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
