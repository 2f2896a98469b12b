// Stand-in for AppsFlyer's optional licence-verification companion library (no registry serves
// it). The AppsFlyer SDK names it in its classes and calls checkLicense inside a catch of
// Throwable; without the library that call fails and the SDK goes on without a licence result.
// The stand-in fails the same way, so the SDK takes that path; it never reports a result.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener): Unit =
        throw UnsupportedOperationException("AppsFlyer licence verification is not in this build")

    @Suppress("ClassName")
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(exception: Exception?)
    }
}
