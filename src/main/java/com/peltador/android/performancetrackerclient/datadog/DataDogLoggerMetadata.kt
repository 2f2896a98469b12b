package com.peltador.android.performancetrackerclient.datadog

/** The device and build attributes that every Datadog log line carries. */
interface DataDogLoggerMetadata {
    fun collectDeviceAttributes(): Map<String, Any?>

    fun collectBuildAttributes(): Map<String, Any?>
}
