/*
 * Emits each milestone passed to this callback into a shared flow that the ET2 viewer collects.
 */
package com.peltador.android.eventtracker.devsettings.logviewer

import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class ET2EventCaptureStreamCallback : EventMilestoneStream.StreamCallback {

    /**
     * A viewer that subscribes later first receives up to the 100 newest milestones.
     */
    private val milestones = MutableSharedFlow<EventMilestoneStream.Milestone>(replay = 100)

    val flow: SharedFlow<EventMilestoneStream.Milestone> = milestones

    override fun onMilestone(milestone: EventMilestoneStream.Milestone) {
        milestones.tryEmit(milestone)
    }
}
