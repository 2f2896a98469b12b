package com.peltador.android.performancetrackerclient.monitor

import android.os.PowerManager

/** The thermal state from Android Q on, read from the PowerManager. */
class QThermalStateInitializer(private val powerManager: PowerManager) : ThermalStateInitializer
