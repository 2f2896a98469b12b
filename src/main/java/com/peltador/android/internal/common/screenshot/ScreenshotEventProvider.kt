package com.peltador.android.internal.common.screenshot

import android.app.Activity
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Reports the screenshots the user takes of an observed activity (Android 14's screen capture
 * callback; older releases report none).
 */
class ScreenshotEventProvider(private val scope: CoroutineScope) {

    private val events = MutableSharedFlow<Unit>()

    fun screenshots(): Flow<Unit> = events

    /** Watches [activity] for screenshots until the calling coroutine is cancelled. */
    suspend fun observe(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        val callback = Activity.ScreenCaptureCallback { scope.launch { events.emit(Unit) } }
        activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
        try {
            awaitCancellation()
        } finally {
            activity.unregisterScreenCaptureCallback(callback)
        }
    }
}
