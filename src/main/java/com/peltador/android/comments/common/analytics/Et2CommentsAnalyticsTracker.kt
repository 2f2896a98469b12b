package com.peltador.android.comments.common.analytics

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * A wrapper over ET2 which prefills parameters common to comments module events.
 */
class Et2CommentsAnalyticsTracker @Inject constructor(val scope: ET2Scope) {

  /**
   * Keys already reported on the current tab; the comments view model clears them when the tab
   * changes.
   */
  val seenKeys: MutableSet<Any> = mutableSetOf()

  fun trackInteraction(
    label: String,
    type: String? = null,
    element: EventElement? = null,
    data: EventData? = null
  ) {
    // The module context is always "comments". The two null arguments are fixed and are not
    // caller options.
    scope.sendEvent(
        EventSubject.Interaction(),
        EventModule(label, type, null, element, "comments", null),
        data
    )
  }
}
