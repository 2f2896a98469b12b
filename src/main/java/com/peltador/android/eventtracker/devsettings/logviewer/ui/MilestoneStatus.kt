package com.peltador.android.eventtracker.devsettings.logviewer.ui

/** How a milestone ended, where it has an outcome (an upload); the card shows it as a coloured mark. */
internal enum class MilestoneStatus {
    SUCCESS,
    FAILURE,
}
