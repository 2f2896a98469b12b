/*
 * Collects the values for a HeaderInterceptor through a fluent builder and checks them in build.
 * appType, appVersion, osVersion and deviceModel must be set or build throws
 * IllegalArgumentException naming the missing one; deviceId may stay null.
 */
package com.peltador.android.internal.auth

import java.util.TimeZone

/** Builds the [HeaderInterceptor]; the platform is "android" and the time zone the device's. */
object SamizdatHeader {
    class Builder {
        private var appType: String? = null
        private var appVersion: String? = null
        private var osVersion: String? = null
        /**
         * Has no setter, so every interceptor built here sends this platform.
         */
        private var platform: String = "android"
        private var deviceModel: String? = null
        private var deviceId: String? = null
        /**
         * Read when the builder is created, not when build runs.
         */
        private var timeZone: String = TimeZone.getDefault().id

        fun appType(appType: String) = apply { this.appType = appType }
        fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun osVersion(osVersion: String) = apply { this.osVersion = osVersion }
        fun deviceModel(deviceModel: String) = apply { this.deviceModel = deviceModel }
        /**
         * Passing null leaves the device id header out.
         */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        fun build(): HeaderInterceptor = HeaderInterceptor(
            requireNotNull(appType) { "appType" },
            requireNotNull(appVersion) { "appVersion" },
            requireNotNull(osVersion) { "osVersion" },
            platform,
            requireNotNull(deviceModel) { "deviceModel" },
            deviceId,
            timeZone,
        )
    }
}
