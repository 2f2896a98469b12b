/*
 * Shows EventGate milestones as a live, copyable log, like the ET2 viewer but fed from the
 * tracker's coordinator. onCreate reads the coordinator's milestone flow once under the tracker
 * lock. It then maps each buffered or uploaded milestone to a map ready for JSON and to a UI
 * model, and appends the model to a snapshot state list. The composable reads that list straight
 * from the activity, so each append redraws the screen, and collection stops when the activity's
 * lifecycle ends.
 */
package com.peltador.android.eventtracker.devsettings.logviewer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.coroutineScope
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneSnapshots
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneUiModel
import com.peltador.android.eventtracker.devsettings.logviewer.ui.copyEventsToClipboard
import com.peltador.android.eventtracker.devsettings.logviewer.ui.eventViewerScreen
import com.peltador.android.eventtracker.eventgate.EventGateMilestone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Dev-settings milestone viewer for EventGate-backed tracking.
 *
 * Pulls milestones from [EventTracker]'s coordinator (`milestoneFlow()`).
 */
class EventGateEventViewerActivity : AppCompatActivity() {

    /**
     * Nothing here saves this list across recreation; a new instance starts empty and shows only
     * what the flow delivers to it.
     */
    internal val logEntries = mutableStateListOf<MilestoneUiModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The running coordinator is read under EventTracker.lock, as the tracker's flush reads it.
        val flow = synchronized(EventTracker.lock) {
            // The flow is taken once, so if the coordinator is replaced later, this viewer keeps
            // listening to the one read here.
            EventTracker.coordinator.milestoneFlow()
        }

        flow.onEach { milestone ->
            val timestamp = milestone.timestamp
            // Here the milestone timestamp is already in epoch millis; it is shown as the time of
            // day with milliseconds in the device's time zone.
            val formatter = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
            val time = formatter.format(Date(timestamp))

            // This when has no else branch, so adding a subtype to EventGateMilestone breaks
            // compilation here and in the entry mapping below until the subtype is handled.
            val snapshot = when (milestone) {
                is EventGateMilestone.Buffered -> mapOf(
                    "type" to "buffered",
                    "timestamp" to timestamp,
                    "event" to MilestoneSnapshots.eventAdapter.toJsonValue(milestone.event)
                )

                is EventGateMilestone.Uploaded -> mapOf(
                    "type" to "uploaded",
                    "timestamp" to timestamp,
                    "count" to milestone.batchSize,
                    "success" to milestone.succeeded,
                    "httpCode" to milestone.statusCode
                )
            }

            // A known status code is appended in brackets: a failed batch of 5 with code 503 gives
            // "5 event(s) · Failure (503)". With no code the brackets are left out, and the
            // snapshot stores null for httpCode.
            val entry = when (milestone) {
                is EventGateMilestone.Buffered -> MilestoneUiModel(
                    label = "EventGate",
                    summary = "${milestone.event.subject} · ${milestone.event.eventId}",
                    timestampLabel = time,
                    status = null,
                    payload = snapshot
                )

                is EventGateMilestone.Uploaded -> MilestoneUiModel(
                    label = "Upload",
                    summary = "${milestone.batchSize} event(s) · ${if (milestone.succeeded) "Success" else "Failure"}".let { summary ->
                        milestone.statusCode?.let { "$summary ($it)" } ?: summary
                    },
                    status = if (milestone.succeeded) {
                        MilestoneStatus.SUCCESS
                    } else {
                        MilestoneStatus.FAILURE
                    },
                    timestampLabel = time,
                    payload = snapshot
                )
            }

            // Runs on the lifecycle scope's main dispatcher, so the state list is changed only on
            // the main thread.
            logEntries += entry
        }
            .launchIn(lifecycle.coroutineScope)

        // The viewer renders the same list that the collector fills.
        setContent {
            EventViewerContent(activity = this)
        }
    }
}

/** The viewer over the activity's log: copying hands the entries' JSON to the clipboard. */
@Composable
private fun EventViewerContent(activity: EventGateEventViewerActivity) {
    MaterialTheme {
        eventViewerScreen(
            items = activity.logEntries,
            onCopySelection = { copyEventsToClipboard(activity, "EventGate Event Viewer", activity.logEntries) },
            onCopyAll = { copyEventsToClipboard(activity, "EventGate Event Viewer", activity.logEntries) },
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        )
    }
}
