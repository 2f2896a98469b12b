/*
 * Contract for starting and stopping a trace and incrementing counters by key.
 */
package com.peltador.crosswordlib.util

interface IPerformanceTracer {
    fun startTrace()
    fun stopTrace()
    fun incrementCounter(valueKey: String)
}
