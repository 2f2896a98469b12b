/*
 * Badge on a button, which is empty and hidden by default.
 */
package com.peltador.games.core.landingpage.ui.model

data class ButtonBadge(val text: String = "", val isVisible: Boolean = false)
