package com.peltador.android.performancetrackerclient.monitor

/** Before Android Q the system reports no thermal state. */
class LegacyThermalStateInitializer : ThermalStateInitializer
