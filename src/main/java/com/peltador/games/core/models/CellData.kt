/*
 * Bundles an integer mode, a cell index and a nullable string value into one immutable value
 * object.
 */
package com.peltador.games.core.models

data class CellData(
  val mode: Int,
  val cellIndex: Int,
  val value: String?,
)
