package com.peltador.games.core

import android.app.Activity
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class ActivityPerformanceTracer(activity: Activity) {
  val className: String = activity.javaClass.simpleName
  /**
   * Stays null until a trace is assigned, and counter increments before then are dropped.
   */
  var trace: Trace? = null


  fun incrementCounter(name: String) {
    trace?.incrementMetric(name, 1)
  }

  /**
   * A trace under the activity's class name; stopTrace before this does nothing.
   */
  fun startTrace() {
    trace = FirebasePerformance.getInstance().newTrace(className)
    trace?.start()
  }

  fun stopTrace() {
    trace?.stop()
  }
}
