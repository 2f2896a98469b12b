/*
 * Holds a plain scheduled text with its start and end intervals and no defaults.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

data class ScheduledMessage(
    val startTimeInterval: Long,
    val endTimeInterval: Long,
    val text: String
)
