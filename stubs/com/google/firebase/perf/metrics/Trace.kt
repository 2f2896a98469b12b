// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf, which no
// registry serves): a named span with counters, kept locally.
package com.google.firebase.perf.metrics

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class Trace(val name: String) {

    private val metrics = ConcurrentHashMap<String, AtomicLong>()

    var startTimeMillis: Long = 0L
        private set
    var stopTimeMillis: Long = 0L
        private set

    fun start() {
        if (startTimeMillis == 0L) startTimeMillis = System.currentTimeMillis()
    }

    /** Stopping a trace that never started, or stopping it twice, changes nothing. */
    fun stop() {
        if (startTimeMillis != 0L && stopTimeMillis == 0L) stopTimeMillis = System.currentTimeMillis()
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics.getOrPut(metricName) { AtomicLong() }.addAndGet(incrementBy)
    }

    fun getLongMetric(metricName: String): Long = metrics[metricName]?.get() ?: 0L
}
