/*
 * Tests whether a time lies inside an urgency message's inclusive interval; start 100, end 200,
 * time 200 gives true.
 */
package com.peltador.crosswordlib.landingpage.ui.model

fun UrgencyMessage.isInTimeWindow(currentTime: Long) =
  startTimeInterval <= currentTime && currentTime <= endTimeInterval
