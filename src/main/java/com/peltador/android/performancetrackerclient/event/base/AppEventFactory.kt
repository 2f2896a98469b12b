package com.peltador.android.performancetrackerclient.event.base

/** Handed to each [BasePerformanceTracker] by its constructor. */
class AppEventFactory
