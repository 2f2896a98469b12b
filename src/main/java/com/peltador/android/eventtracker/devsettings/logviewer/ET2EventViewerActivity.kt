/*
 * Shows the ET2 tracker's milestones as a live, copyable log in a Compose screen. The activity
 * gets the singleton capture callback, which the module also adds to the milestone stream's
 * callbacks, and collects that callback's shared flow. Each milestone becomes two things: a map
 * snapshot of its fields for JSON, and a UI model with a label, a summary, a time and a status.
 * Each model is appended to a snapshot state list that the composable reads. Collection is tied to
 * the activity's lifecycle, and a recreated activity starts from an empty list that the flow's
 * replay refills.
 */
package com.peltador.android.eventtracker.devsettings.logviewer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.coroutineScope
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneSnapshots
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneUiModel
import com.peltador.android.eventtracker.devsettings.logviewer.ui.copyEventsToClipboard
import com.peltador.android.eventtracker.devsettings.logviewer.ui.eventViewerScreen
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(ComponentActivity::class)
class ET2EventViewerActivity : Hilt_ET2EventViewerActivity() {
    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call; it is the
     * same instance that receives milestones from the stream.
     */
    @Inject
    internal lateinit var et2Callback: ET2EventCaptureStreamCallback

    /**
     * Holds entries in arrival order and lives only as long as this activity instance; nothing
     * here saves it across recreation.
     */
    internal val logEntries = mutableStateListOf<MilestoneUiModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars; the inset padding in EventViewerContent
        // keeps the list clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Every milestone passes through to the log.
        val flow = et2Callback.flow.filter { true }.onEach { milestone ->
            val timestamp = milestone.timestamp.millis
            // Formats only the time of day with milliseconds in the device's time zone, e.g.
            // 14:03:07.042, so entries from different days look alike.
            val formatter = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
            val time = formatter.format(Date(timestamp))

            // The snapshot is a plain map of strings, numbers, booleans and adapter output, tagged
            // with a "type" key such as "upload", and it becomes the entry's payload.
            val snapshot = when (milestone) {
                is EventMilestoneStream.Milestone.EventSentMileStone -> mapOf(
                    "type" to "event",
                    "timestamp" to timestamp,
                    "event" to MilestoneSnapshots.eventAdapter.toJsonValue(milestone.event)
                )

                is EventMilestoneStream.Milestone.EventSessionMileStone -> mapOf(
                    "type" to "session",
                    "timestamp" to timestamp,
                    "session" to MilestoneSnapshots.sessionAdapter.toJsonValue(milestone.session)
                )

                is EventMilestoneStream.Milestone.EventBufferedMileStone -> mapOf(
                    "type" to "buffer",
                    "timestamp" to timestamp,
                    "eventId" to milestone.event.event.eventId,
                    "success" to true
                )

                is EventMilestoneStream.Milestone.EventUploadedMileStone -> mapOf(
                    "type" to "upload",
                    "timestamp" to timestamp,
                    "count" to milestone.events.size,
                    "success" to milestone.complete
                )

                is EventMilestoneStream.Milestone.EventFlushMileStone -> mapOf(
                    "type" to "flush",
                    "timestamp" to timestamp,
                    "count" to 0
                )

                else -> mapOf(
                    "type" to "other",
                    "timestamp" to timestamp
                )
            }

            // The label names the milestone kind and the summary gives its key fields; only
            // uploads get a status. For an upload of 3 events with complete false, the summary
            // reads "3 event(s) · Failure" and the status is FAILURE.
            val entry = when (milestone) {
                is EventMilestoneStream.Milestone.EventSentMileStone -> MilestoneUiModel(
                    label = "Event",
                    summary = "${milestone.event.subject} · ${milestone.event.eventId}",
                    timestampLabel = time,
                    status = null,
                    payload = snapshot
                )

                is EventMilestoneStream.Milestone.EventSessionMileStone -> {
                    // A session without an id shows only its number, e.g. "#3"; one with an id shows "#3 ·
                    // id".
                    val session = milestone.session
                    val label = session.sessionId?.let { "#${session.sessionIndex} · $it" }
                        ?: "#${session.sessionIndex}"

                    MilestoneUiModel(
                        label = "Session",
                        summary = label,
                        timestampLabel = time,
                        status = null,
                        payload = snapshot
                    )
                }

                is EventMilestoneStream.Milestone.EventBufferedMileStone -> MilestoneUiModel(
                    label = "Buffer",
                    summary = milestone.event.event.eventId,
                    timestampLabel = time,
                    status = null,
                    payload = snapshot
                )

                is EventMilestoneStream.Milestone.EventUploadedMileStone -> MilestoneUiModel(
                    label = "Upload",
                    summary = "${milestone.events.size} event(s) · ${if (milestone.complete) "Success" else "Failure"}",
                    status = if (milestone.complete) MilestoneStatus.SUCCESS else MilestoneStatus.FAILURE,
                    timestampLabel = time,
                    payload = snapshot
                )

                is EventMilestoneStream.Milestone.EventFlushMileStone -> MilestoneUiModel(
                    label = "Flush",
                    summary = "0 event(s)",
                    timestampLabel = time,
                    status = null,
                    payload = snapshot
                )

                else -> MilestoneUiModel(
                    label = "Milestone",
                    summary = "",
                    timestampLabel = time,
                    status = null,
                    payload = snapshot
                )
            }

            // Runs on the lifecycle scope's main dispatcher, so the state list is changed on the
            // main thread.
            logEntries += entry
        }
        // Collection starts before setContent and is cancelled when the activity is destroyed;
        // because the flow replays, reopening the viewer shows up to 100 earlier milestones again.
        flow.launchIn(lifecycle.coroutineScope)

        setContent {
            EventViewerContent(
                activity = this,
                logEntries = logEntries
            )
        }
    }
}

/** The viewer over the activity's log: copying hands the entries' JSON to the clipboard. */
@Composable
private fun EventViewerContent(activity: ET2EventViewerActivity, logEntries: List<MilestoneUiModel>) {
    MaterialTheme {
        // Reading the state list during composition makes every append recompose the screen; the
        // system-bar padding offsets the edge-to-edge layout set in onCreate.
        eventViewerScreen(
            items = logEntries,
            onCopySelection = { copyEventsToClipboard(activity, "ET2 Event Viewer", logEntries) },
            onCopyAll = { copyEventsToClipboard(activity, "ET2 Event Viewer", logEntries) },
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        )
    }
}
