/*
 * Lifecycle observer that sends an explicit broadcast to the reporter receiver in the same
 * application when its owner pauses.
 */
package com.peltador.android.eventtracker.buffer

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.eventtracker.worker.EventReporterReceiver

class EventFlushLifecycleObserver(
    private val context: Application
) : LifecycleObserver {

    // Asks the reporter receiver to flush buffered events when paused.
    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(source: LifecycleOwner) {
        // Setting the class below makes the intent explicit, so it goes only to that receiver
        // component.
        val intent = Intent()
        intent.setClass(context, EventReporterReceiver::class.java)
        context.sendBroadcast(intent)
    }
}
