/*
 * Context extensions reading accessibility settings; both log and return false if the lookup
 * throws.
 */
package com.peltador.games.designsystem.utils

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.provider.Settings

import timber.log.Timber


fun Context.isHighContrastEnabled(): Boolean = try {
    // API 36 and later compare the UiModeManager contrast level with 0.5; older versions need the
    // secure flag to equal 1.
    if (Build.VERSION.SDK_INT >= 36) {
        val uiModeManager = getSystemService(UiModeManager::class.java)
        val contrast = uiModeManager!!.contrast
        contrast >= 0.5f
    } else
        Settings.Secure.getInt(contentResolver, "high_text_contrast_enabled", 0) == 1
} catch (e: Exception) {
    Timber.e(e, "Unexpected exception checking high contrast setting")
    false
}

fun Context.isReducedMotionEnabled(): Boolean =
    try {
        // Only an animator scale of exactly 0 counts; a missing setting reads as 1.
        Settings.Global.getFloat(this.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    } catch (e: Exception) {
        Timber.wtf(e)
        false
    }
