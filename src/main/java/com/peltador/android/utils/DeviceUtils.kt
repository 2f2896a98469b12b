/*
 * Collects device and app facts: build properties read lazily once, runtime CPU and memory
 * figures, the display size, version strings, and a device id. The id is ANDROID_ID passed through
 * CryptoUtils.hash and stored in shared preferences. Once an id is stored, later calls return it
 * without reading the system again.
 */
package com.peltador.android.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.view.WindowManager

import androidx.activity.ComponentActivity

import com.google.common.base.Strings
import com.peltador.crossword.R

import java.util.Locale

object DeviceUtils {

    private const val KEY_DEVICE_ID = "DeviceID"

    @JvmStatic val osVersion by lazy { Build.VERSION.RELEASE }
    @JvmStatic val deviceName by lazy { Build.MANUFACTURER + " " + Build.MODEL }
    val isSamsung by lazy { Build.MANUFACTURER.lowercase(Locale.US).equals("samsung", ignoreCase = true) }

    /**
     * Matches model strings that contain either of two model-number prefixes.
     */
    val isSamsungS8 by lazy {
        Build.MODEL.contains("SM-G950") ||
            Build.MODEL.contains("SM-G955")
    }

    /**
     * Needs the exact manufacturer string and either the exact model name or a model containing
     * KF.
     */
    @JvmStatic val isKindleFire by lazy { "Amazon" == Build.MANUFACTURER && ("Kindle Fire" == Build.MODEL || Build.MODEL.contains("KF")) }

    fun getOrCreateDeviceId(application: Application?, sharedPreferences: SharedPreferences): String {
        // Only an empty or missing stored id starts creation. Any exception during creation is
        // swallowed and leaves nothing stored, so the call returns an empty string and the next
        // call tries again.
        if ("" == sharedPreferences.getString(KEY_DEVICE_ID, "")) {
            try {
                val editor = sharedPreferences.edit()
                val id = Settings.Secure.getString(
                    application?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                editor.putString(KEY_DEVICE_ID, CryptoUtils.hash(id))
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the read below already sees the new id.
                editor.apply()
            } catch (e: Exception) {
                // nothing to do here
            }
        }
        return sharedPreferences.getString(KEY_DEVICE_ID, "") ?: ""
    }

    /** The stored device id of getOrCreateDeviceId, kept in the app's preferences. */
    @JvmStatic
    fun getEncryptedDeviceId(application: Application?, appPreferences: AppPreferences): String =
        getOrCreateDeviceId(application, appPreferences.sharedPreferences)

    /** The device's ANDROID_ID as the system gives it (null where it has none). */
    @JvmStatic
    fun getDeviceId(application: Application): String? =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

    @JvmStatic
    fun getVersion(context: Context): String = getAppVersion(context, false, false)

    @JvmStatic
    fun getVersionWithVersionCodeAndBuildType(context: Context): String = getAppVersion(context, true, true)

    @JvmStatic
    fun getBuildType(context: Context): String = context.getString(R.string.com_peltador_android_build_type)

    @JvmStatic
    fun getNumCPUCores(): Int = Runtime.getRuntime().availableProcessors()

    /**
     * Both memory figures are in bytes and describe this process's Java heap, not device RAM.
     */
    @JvmStatic
    fun getFreeMemory(): Long = Runtime.getRuntime().freeMemory()

    @JvmStatic
    fun getTotalMemory(): Long = Runtime.getRuntime().totalMemory()

    /**
     * Fills a Point with the default display's size in pixels, as reported by WindowManager.
     */
    fun getDisplaySize(activity: ComponentActivity): Point {
        val display = Point()
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay
            .getSize(display)
        return display
    }

    /**
     * Builds versionName with optional suffixes. For versionName 1.2, versionCode 45 and build
     * type beta, setting both flags gives 1.2-beta (45), and an empty build type gives 1.2 (45).
     * Setting withVersionCode alone gives 1.2-45, and withBuildType without withVersionCode is
     * ignored.
     */
    fun getAppVersion(context: Context, withVersionCode: Boolean, withBuildType: Boolean): String {
        val result = StringBuilder()

        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

            result.append(packageInfo.versionName)
            if (withVersionCode) {
                if (withBuildType) {
                    val appFlavor = context.getString(R.string.com_peltador_android_build_type)
                    if (!Strings.isNullOrEmpty(appFlavor)) {
                        result.append('-')
                        result.append(appFlavor)
                    }
                    result.append(" (")
                    result.append(packageInfo.versionCode)
                    result.append(")")
                } else {
                    result.append("-")
                    result.append(packageInfo.versionCode)
                }
            }
        } catch (e: NameNotFoundException) {
            // getPackageInfo throws before anything is appended, so the whole result is just
            // unknown.
            result.append("unknown")
        }

        return result.toString()
    }

    fun getVersionCode(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                .toString()
        } catch (e: NameNotFoundException) {
            return "unknown"
        }
    }
}
