/*
 * Holds a badge's label and whether it is shown, defaulting to empty text.
 */
package com.peltador.crosswordlib.landingpage.ui.model

import androidx.annotation.Keep

@Keep
data class ButtonBadge(
  val text: String = "",
  val isVisible: Boolean,
)
