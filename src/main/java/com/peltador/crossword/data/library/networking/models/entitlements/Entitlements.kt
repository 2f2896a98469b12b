/*
 * Maps the JSON key "XWD" onto a single string entitlement field.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Entitlements(
    @SerializedName("XWD") val xwdEntitlement: String
)
