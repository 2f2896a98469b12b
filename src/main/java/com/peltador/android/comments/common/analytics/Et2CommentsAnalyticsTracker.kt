package com.peltador.android.comments.common.analytics

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A wrapper over ET2 which prefills parameters common to comments module events.
 */
class Et2CommentsAnalyticsTracker(val scope: ET2Scope) {

  /**
   * seenKeys is never read or written in this class.
   */
  private val seenKeys: MutableSet<Any> = mutableSetOf()

  companion object {
    @JvmStatic
    fun trackInteraction(
      tracker: Et2CommentsAnalyticsTracker,
      label: String,
      type: String? = null,
      element: EventElement? = null,
      data: EventData? = null
    ) {
      // The module context is always "comments". The two null arguments are fixed and are not
      // caller options.
      tracker.scope.event(
          EventSubject.Interaction(),
          EventModule(label, type, null, element, "comments", null),
          data
      )
    }
  }
}
