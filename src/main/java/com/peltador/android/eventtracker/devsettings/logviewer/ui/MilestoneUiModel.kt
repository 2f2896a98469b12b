/*
 * Holds the ready-to-show fields for one milestone card, plus the raw payload used for expansion
 * and JSON export.
 */
package com.peltador.android.eventtracker.devsettings.logviewer.ui

internal data class MilestoneUiModel(
    val label: String,
    val summary: String,
    val timestampLabel: String,
    val status: MilestoneStatus?,
    val payload: Map<String, Any?>,
)
