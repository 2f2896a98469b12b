// Stand-in for Datadog's Timber integration (com.datadoghq:dd-sdk-android-timber, which no registry
// serves): a Timber tree that hands each log line on to a Datadog Logger (dd-sdk-android-logs).
package com.datadog.android.timber

import com.datadog.android.log.Logger
import timber.log.Timber

class DatadogTree(private val logger: Logger = Logger.Builder().build()) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val attributes = if (tag != null) mapOf("timber.tag" to tag) else emptyMap()
        logger.log(priority, message, t, attributes)
    }
}
