/*
 * Reads screen size in dp, app version name and tablet status from an Application's resources and
 * package manager.
 */
package com.peltador.android.statsig.helper

import android.app.Application
import android.content.pm.PackageInfo
import android.graphics.PointF

public fun getScreenSizeDp(application: Application): PointF {
    val metrics = application.resources.displayMetrics
    // Pixels divided by density give dp, so 1080 px at density 2.75 is about 392.7.
    return PointF(
        metrics.widthPixels / metrics.density,
        metrics.heightPixels / metrics.density
    )
}

public fun getAppVersionName(application: Application): String {
    val pInfo: PackageInfo = application.packageManager
        .getPackageInfo(application.packageName, 0)
    return pInfo.versionName ?: "na"
}

public fun isTablet(application: Application): Boolean = application.resources.configuration.smallestScreenWidthDp >= 600
