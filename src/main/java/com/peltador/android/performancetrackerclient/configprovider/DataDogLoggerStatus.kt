package com.peltador.android.performancetrackerclient.configprovider

/** Whether the app sets up Datadog and sends its log lines there. */
enum class DataDogLoggerStatus {
    Enabled,
    Disabled,
}
