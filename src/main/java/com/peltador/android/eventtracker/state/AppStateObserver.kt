package com.peltador.android.eventtracker.state

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Follows the process lifecycle: the app is in the foreground from start to stop. */
class AppStateObserver : DefaultLifecycleObserver {
    @Volatile
    var stackPosition: StackPosition = StackPosition.BACKGROUND

    override fun onStart(owner: LifecycleOwner) {
        stackPosition = StackPosition.FOREGROUND
    }

    override fun onStop(owner: LifecycleOwner) {
        stackPosition = StackPosition.BACKGROUND
    }
}
