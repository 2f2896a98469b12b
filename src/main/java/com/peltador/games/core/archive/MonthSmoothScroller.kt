/*
 * Smooth-scrolls a vertical list so the target item stops flush with the list's top edge.
 */
package com.peltador.games.core.archive

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class MonthSmoothScroller(context: Context) : LinearSmoothScroller(context) {
  override fun getVerticalSnapPreference(): Int {
    return SNAP_TO_START
  }
}
