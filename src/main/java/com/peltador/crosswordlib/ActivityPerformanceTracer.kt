/*
 * Wraps one Firebase Performance trace named after the activity's simple class name. startTrace
 * creates and starts a fresh trace each time. stopTrace and incrementCounter act on the latest
 * trace and do nothing before the first startTrace.
 */
package com.peltador.crosswordlib

import android.app.Activity
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.peltador.crosswordlib.util.IPerformanceTracer

/**
 * Performance tracing related to operations in an activity
 */
class ActivityPerformanceTracer(activity: Activity) : IPerformanceTracer {

    private val activityName: String = activity::class.java.simpleName
    private var trace: Trace? = null

    override fun startTrace() {
        trace = FirebasePerformance.getInstance().newTrace(activityName)
        trace?.start()
    }

    override fun stopTrace() {
        trace?.stop()
    }

    override fun incrementCounter(valueKey: String) {
        trace?.incrementMetric(valueKey, 1)
    }
}
