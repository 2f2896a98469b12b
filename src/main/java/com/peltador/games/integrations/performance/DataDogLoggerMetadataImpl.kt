/*
 * Supplies the device and build attribute maps that the Datadog logger metadata contract asks for.
 * Most values come from DeviceConfig, plus the WebView package given at construction and the
 * installed Google Play services version, which is read through the PackageManager.
 */
package com.peltador.games.integrations.performance

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.datadog.DataDogLoggerMetadata
import com.peltador.games.base.AppConfig
import com.peltador.games.base.utils.DeviceConfig

class DataDogLoggerMetadataImpl(
    private val deviceConfig: DeviceConfig,
    private val appConfig: AppConfig,
    private val webViewPackage: String?,
    private val application: Application,
) : DataDogLoggerMetadata {
    override fun collectDeviceAttributes() = mapOf(
        "device" to deviceConfig.deviceModel,
        "device_identifier" to (deviceConfig.deviceId ?: ""),
        "webview_package" to webViewPackage,
        "google_play_services_version" to try {
            // If the package lookup throws, for example when Play services is not installed, the
            // error is logged and the version is reported as "-1".
            PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo("com.google.android.gms", 0))
        } catch (e: Exception) {
            NYTLogger.logError("Error Getting Google Play Services Version", throwable = e)
            -1L
        }.toString(),
    )

    override fun collectBuildAttributes() = mapOf(
        "app_version" to deviceConfig.appVersion,
        "build_configuration" to deviceConfig.buildType,
        "os_version" to deviceConfig.osVersion,
    )
}
