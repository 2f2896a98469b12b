// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf, which no
// registry serves): a named span with counters. Nothing collects performance data here, so it
// records nothing.
package com.google.firebase.perf.metrics

class Trace(name: String) {

    fun start() {
    }

    fun stop() {
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
    }
}
