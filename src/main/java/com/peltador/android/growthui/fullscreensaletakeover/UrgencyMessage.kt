/*
 * Either no urgency line or one text line; None results when both config sources are blank.
 */
package com.peltador.android.growthui.fullscreensaletakeover

sealed interface UrgencyMessage {
    object None : UrgencyMessage
    data class Standard(val text: String) : UrgencyMessage
}
