/*
 * Gson model reading the "XWD" key; @Keep stops code shrinking from renaming it.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep data class Entitlements(
    @SerializedName("XWD")
    val xwdEntitlement: String
)
