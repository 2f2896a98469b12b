package com.peltador.android.performancetrackerclient.event

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.performancetrackerclient.utils.ForegroundState
import javax.inject.Inject

/**
 * Watches the process lifecycle and keeps the shared [ForegroundState] up to date, so performance
 * logs tell whether the app was in front.
 */
class MetricsTracker @Inject constructor(
    private val foregroundState: ForegroundState,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        foregroundState.isInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foregroundState.isInForeground = false
    }
}
