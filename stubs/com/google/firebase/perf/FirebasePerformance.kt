// Stand-in for Firebase Performance Monitoring's FirebasePerformance (com.google.firebase:firebase-perf,
// which no registry serves). It hands out traces that record nothing; nothing is sent.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
