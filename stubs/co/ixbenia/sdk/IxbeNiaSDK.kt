// Stand-in for the public entry point of the IxbeNia bot-protection SDK (no registry serves it;
// its internals are checked in under src/main/java/co/ixbenia/sdk/internal). The builder holds the
// app, the client key and the app version that the interceptor is set up with.
package co.ixbenia.sdk

import android.app.Application

object IxbeNiaSDK {

    @JvmStatic
    fun with(application: Application, clientKey: String, appVersion: String?): Builder =
        Builder(application, clientKey, appVersion)

    class Builder(
        val application: Application,
        val clientKey: String,
        val appVersion: String?,
    )
}
