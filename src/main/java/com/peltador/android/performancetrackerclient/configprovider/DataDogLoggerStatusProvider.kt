package com.peltador.android.performancetrackerclient.configprovider

/** Tells whether the Datadog logger is switched on (for the app, a remote feature flag). */
interface DataDogLoggerStatusProvider {
    fun loggerStatus(): DataDogLoggerStatus
}
