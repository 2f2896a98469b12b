/*
 * Supplies empty Unit bodies for the start, resume, pause, stop, save-state and destroy callbacks,
 * so an implementer registered with an Application overrides only the creation hook.
 */
package com.peltador.android.statsig.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Lifecycle callbacks with empty defaults; only onActivityCreated is left to implement.
interface DefaultActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    /**
     * outState is left untouched, so nothing extra is saved for the activity.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
