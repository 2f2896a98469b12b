package com.peltador.games.integrations.hybrid.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.integrations.hybrid.utils.ErrorType

/**
 * Lifecycle observer that reports page exit on every pause and, only for OFFLINE errors, an
 * impression on resume.
 */
internal class ErrorPageEventReporter(
    private val pageContext: PageContext,
    private val name: String,
    private val errorType: ErrorType,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Sent for every error type, unlike the impression on resume.
        EventTracker.sendEvent(pageContext, EventSubject.PageExit())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // only the offline error page sends an impression event
        if (errorType == ErrorType.OFFLINE) {
            // Sent again on each resume, so one visit can log several impressions; the module
            // takes the form of the other error-message impressions.
            EventTracker.sendEvent(
                pageContext = pageContext,
                subject = EventSubject.Impression(),
                properties = mapOf("module" to EventModule(name = "error-message", context = "offline", label = name).toMap()),
            )
        }
    }
}
