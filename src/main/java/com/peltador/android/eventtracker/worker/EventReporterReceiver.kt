package com.peltador.android.eventtracker.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltador.android.eventtracker.buffer.EventReporterService

/** Asked to flush (when the app pauses), it has the reporter service upload the buffer. */
class EventReporterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.startService(Intent(context, EventReporterService::class.java))
    }
}
