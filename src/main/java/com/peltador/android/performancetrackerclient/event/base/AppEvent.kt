package com.peltador.android.performancetrackerclient.event.base

/** A performance event of the app: the parameters sent with it. */
abstract class AppEvent {
    abstract val params: Map<String, Any?>?
}
