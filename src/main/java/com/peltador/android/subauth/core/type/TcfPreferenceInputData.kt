/*
 * Holds the two strings that TcfPreferenceInputData_InputAdapter writes out as tcString and
 * noticeVersion.
 */
package com.peltador.android.subauth.core.type

data class TcfPreferenceInputData(
  val tcString: String,
  val noticeVersion: String,
)
