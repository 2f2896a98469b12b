package com.peltador.android.performancetrackerclient.monitor

import android.content.SharedPreferences
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient

/** Watches the device's memory; each reading asks [memoryInfoProvider] for the current state. */
class MemoryUsageMonitor(
    private val preferences: SharedPreferences,
    private val performanceTrackerClient: PerformanceTrackerClient,
    private val memoryInfoProvider: () -> MemoryInfo,
) {
    /** The system's memory state at one moment. */
    interface MemoryInfo {
        fun getTotalMem(): Long

        fun isLowMemory(): Boolean

        fun getAvailMem(): Long
    }
}
