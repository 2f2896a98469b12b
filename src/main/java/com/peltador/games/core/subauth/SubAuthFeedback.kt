/*
 * Parcelable payload carrying an optional log reference and the email body for a feedback message.
 */
package com.peltador.games.core.subauth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SubAuthFeedback(
    val logReference: String?,
    val emailMessage: String
) : Parcelable
