/*
 * Holds fixed device and app identification values as an immutable data class, and derives a
 * user-agent string once from agentId and appVersion.
 */
package com.peltador.android.deviceconfig

data class DeviceConfig(
    val appType: String,
    val appVersion: String,
    val osVersion: String,
    val deviceType: String,
    val deviceModel: String,
    val buildType: String,
    val deviceId: String?,
    val nytHeaderValue: String,
    val agentId: String,
    val clientId: String?,
) {

    /**
     * Computed in the initializer rather than taken as a parameter, so equals and hashCode ignore
     * it, while copy recomputes it from the new fields.
     */
    val userAgent: String = "okhttp/2.7.5 $agentId/$appVersion"

    /**
     * Every slot is mutable and starts null, so values can be set one at a time.
     */
    class Builder {
        var appType: String? = null
        var appVersion: String? = null
        var osVersion: String? = null
        var deviceType: String? = null
        var deviceModel: String? = null
        var buildType: String? = null
        var deviceId: String? = null
        var nytHeaderValue: String? = null
        var agentId: String? = null
    }
}
