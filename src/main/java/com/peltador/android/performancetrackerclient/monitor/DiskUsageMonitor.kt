package com.peltador.android.performancetrackerclient.monitor

/** Watches the free space of the app's storage. */
class DiskUsageMonitor {
    /** Free space of the volume that holds the app's files; null allocatable bytes mean unknown. */
    interface DiskSpaceProvider {
        fun getAllocatableBytes(): Long?

        fun getAvailableBytes(): Long
    }
}
