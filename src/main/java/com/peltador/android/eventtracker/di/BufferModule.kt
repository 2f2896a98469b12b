package com.peltador.android.eventtracker.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.peltador.android.eventtracker.state.AppStateObserver
import com.peltador.android.eventtracker.state.StackPosition

object BufferModule {
    fun provideAppStateObserver(): AppStateObserver {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        return AppStateObserver().apply {
            // INITIALIZED is the lowest lifecycle state, so this check is true for any live
            // process lifecycle and the observer starts out as FOREGROUND.
            stackPosition = if (processLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                StackPosition.FOREGROUND
            } else {
                StackPosition.BACKGROUND
            }
            // Registering after the initial position is set lets later lifecycle callbacks
            // overwrite it.
            processLifecycleOwner.lifecycle.addObserver(this)
        }
    }
}
