/*
 * Supplies the app version, device metadata and build metadata that are attached to Datadog logs.
 * Each property is a getter, so every read builds a new map, and every read of device metadata
 * asks the package manager again for the Google Play services version.
 */
package com.peltador.crossword.integrations.performance

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.datadog.DataDogLoggerMetadata
import com.peltador.games.base.AppConfig
import com.peltador.games.base.utils.DeviceConfig

class DataDogLoggerMetadataImpl(private val deviceConfig: DeviceConfig, private val appConfig: AppConfig, private val webViewPackage: String?,
    private val context: Context) :
    DataDogLoggerMetadata {

    private val playServicesVersionKey = "google_play_services_version"

    /**
     * Returns the Play services long version code, or -1 when the lookup throws, for example when
     * the package is not installed; the failure is logged instead of propagated, so building the
     * metadata map never fails on it.
     */
    private fun getPlayServicesVersion(context : Context) : Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo("com.google.android.gms",  0);
            packageInfo.let { PackageInfoCompat.getLongVersionCode(it) }
        } catch ( e : Exception ){
            NYTLogger.error(e, "Error Getting Google Play Services Version")
            -1L
        }
    }

    override val appVersion: String
        get() = appConfig.versionCode().toString()

    override val deviceMetadata: Map<*, *>?
        get() = mapOf(
            "device" to deviceConfig.deviceName(),
            "device_identifier" to deviceConfig.deviceIdentifier(),
            "webview_package" to webViewPackage,
            playServicesVersionKey to getPlayServicesVersion(context).toString()
        )

    override val buildMetadata: Map<*, *>?
        get() = mapOf(
            "app_version" to deviceConfig.appVersion(),
            "build_configuration" to deviceConfig.buildConfiguration(),
            "os_version" to deviceConfig.osVersion()
        )
}
