/*
 * Holds the hosting activity in sensor-driven portrait while the composable is in composition, and
 * restores the earlier orientation when it leaves.
 */
package com.peltador.android.composeui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun LockScreenOrientation() {
    val context = LocalContext.current
    DisposableEffect(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
        // Without an activity there is nothing to lock or restore.
        val activity = findActivity(context) ?: return@DisposableEffect onDispose {}
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        onDispose { activity.requestedOrientation = originalOrientation }
    }
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found, and any other context
 * yields null.
 */
fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
