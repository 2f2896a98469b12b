/*
 * Turns a list of milestone models into JSON, puts that text on the system clipboard under the
 * given label, and confirms with a short toast.
 */
package com.peltador.android.eventtracker.devsettings.logviewer.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.peltador.android.eventtracker.devsettings.logviewer.EventJsonExporter
import com.peltador.crossword.R

internal fun copyEventsToClipboard(
    activity: Activity,
    label: String,
    events: List<MilestoneUiModel>,
) {
    // Only each model's payload map is exported, in list order. The label, summary, timestamp and
    // status shown on the cards never reach the clipboard.
    val json =
        EventJsonExporter.exportAdapter.toJson(events.map { it.payload })
    val clipboard =
        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, json))
    Toast.makeText(activity, R.string.json_copied, Toast.LENGTH_SHORT).show()
}
