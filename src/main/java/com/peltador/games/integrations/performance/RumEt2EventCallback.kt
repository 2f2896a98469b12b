/*
 * Turns ET2 milestones into RUM view starts and stops, paired by pageview id. Only sent events are
 * used. Events without a pageview id, or whose subject is not one of the three page kinds, are
 * ignored.
 */
package com.peltador.games.integrations.performance

import com.datadog.android.rum.GlobalRumMonitor
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import java.util.Locale

class RumEt2EventCallback : EventMilestoneStream.StreamCallback{
    // Mirrors sent page events as RUM views keyed by the pageview id
    override fun onMilestone(milestone: EventMilestoneStream.Milestone) {
        when (milestone) {
            is EventMilestoneStream.Milestone.EventSentMileStone -> {
                val event = milestone.event
                val pageviewId = event.pageviewId ?: return
                when (event.subject) {
                    "page", "page_soft" -> {
                        // The name prefers native_app.asset.section, then native_app.asset.type.
                        // Each is skipped when it is missing, not a map or string, or blank. The
                        // chosen value is capitalized and gets " View" appended, so a section of
                        // "games" gives "Games View". With neither, the name is "PagelessEvent".
                        GlobalRumMonitor
                            .get()
                            .startView(
                                key = pageviewId,
                                name =
                                    event.data
                                        ?.get("native_app")
                                        .asMap()
                                        ?.get("asset")
                                        .asMap()
                                        ?.get("section")
                                        .asString()
                                        ?.takeIf { it.isNotBlank() }?.let { "${it.capitalize()} View" }
                                        ?: event.data
                                            ?.get("native_app")
                                            .asMap()
                                            ?.get("asset")
                                            .asMap()
                                            ?.get("type")
                                            .asString()
                                            ?.takeIf { it.isNotBlank() }?.let { "${it.capitalize()} View" }
                                        ?: "PagelessEvent",
                            )
                    }

                    "page_exit" -> {
                        GlobalRumMonitor
                            .get()
                            .stopView(
                                key = pageviewId,
                            )
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Only the first character is uppercased, using the root locale so the result does not depend
     * on the device language; an empty string is returned as is.
     */
    private fun String.capitalize() =
        if (isEmpty()) this else "${substring(0, 1).uppercase(Locale.ROOT)}${substring(1)}"

    /**
     * Safe casts let the nested lookup chain yield null instead of throwing when the event data
     * has an unexpected shape.
     */
    private fun Any?.asMap() = this as? Map<*, *>

    private fun Any?.asString() = this as? String
}
