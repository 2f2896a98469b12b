package com.peltador.android.performancetrackerclient.monitor

/** Sets up the reading of the device's thermal state (from Android Q through the PowerManager). */
interface ThermalStateInitializer
