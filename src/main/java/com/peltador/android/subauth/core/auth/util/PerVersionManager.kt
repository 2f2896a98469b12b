/*
 * Bundles shared preferences with the app's version name, which is read once at construction.
 */
package com.peltador.android.subauth.core.auth.util

import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager

class PerVersionManager(
    activity: Activity,
    val preferences: SharedPreferences
) {
    /**
     * Falls back to NOT_FOUND when the lookup throws NameNotFoundException or yields a null
     * versionName.
     */
    val versionName: String = try {
        activity.packageManager.getPackageInfo(activity.packageName, 0)?.versionName ?: "NOT_FOUND"
    } catch (e: PackageManager.NameNotFoundException) {
        "NOT_FOUND"
    }
}
