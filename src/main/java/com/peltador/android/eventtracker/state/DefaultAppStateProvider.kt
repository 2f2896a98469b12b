package com.peltador.android.eventtracker.state

import com.peltador.android.eventtracker.model.State

/** The app's state as an event carries it. */
class DefaultAppStateProvider(private val observer: AppStateObserver) {
    fun get(): State = State(observer.stackPosition.value)
}
